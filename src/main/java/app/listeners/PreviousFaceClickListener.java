package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.n_2;

import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.t0_2;

import cytanex.cubex.ui.CameraInput;

/**
 * Action 0 steps back via onPreviousClick, and any other value toggles the color popup for sticker
 * 28.
 */
public final class PreviousFaceClickListener implements View.OnClickListener {
    public final int action;
    public final CameraInput cameraInput;

    public PreviousFaceClickListener(CameraInput cameraInput, int i) {
        this.action = i;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CameraInput cameraInput = this.cameraInput;
        switch (i) {
            case 0: {
                cameraInput.onPreviousClick();
                break;
            }
            default: {
                // A tap while the popup is open only closes it, and selectedFacelet is not
                // changed.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Set before showing so the picked color applies to sticker 28.
                    cameraInput.selectedFacelet = 28;
                    cameraInput.redTopLeftSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.redTopLeftSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = n_2.a(cameraInput.colorPopup, 2, t0_2.c(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, c0_2.a(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
        }
    }
}
