package app.listeners;

import android.view.View;

import androidx.fragment.app.n_2;

import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.t0_2;

import cytanex.cubex.ui.CameraInput;

/**
 * Toggles the shared facelet popup. Mode 0 anchors it to facelet 10 and any other mode to facelet
 * 38. A tap while the popup is showing only dismisses it, whichever facelet opened it.
 */
public final class HintPopupListener implements View.OnClickListener {
    public final int mode;
    public final CameraInput camera;

    public HintPopupListener(CameraInput camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            CameraInput c = camera;
            if (c.colorPopup.isShowing()) {
                c.colorPopup.dismiss();
            } else {
                // The selected facelet is recorded before the popup opens, and its number matches
                // the view the popup is anchored to.
                c.selectedFacelet = 10;
                c.orangeTopLeftSticker.startAnimation(c.tapAnimation);
                // place the popup relative to the tapped facelet
                int xOffset = n_2.a(c.colorPopup, 2, t0_2.c(c.orangeTopLeftSticker, 2));
                c.colorPopup.showAsDropDown(c.orangeTopLeftSticker, xOffset, c0_2.a(c.colorPopup, -c.orangeTopLeftSticker.getHeight(), 2));
            }
        } else {
            CameraInput c = camera;
            if (c.colorPopup.isShowing()) {
                c.colorPopup.dismiss();
            } else {
                c.selectedFacelet = 38;
                c.yellowTopSticker.startAnimation(c.tapAnimation);
                int xOffset = n_2.a(c.colorPopup, 2, t0_2.c(c.yellowTopSticker, 2));
                c.colorPopup.showAsDropDown(c.yellowTopSticker, xOffset, c0_2.a(c.colorPopup, -c.yellowTopSticker.getHeight(), 2));
            }
        }
    }
}
