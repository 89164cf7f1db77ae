package app.listeners;

import android.view.View;

import androidx.fragment.app.n_2;

import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.t0_2;

import cytanex.cubex.ui.CameraInput;

/**
 * Toggles the shared facelet popup. Mode 0 anchors it to facelet 9 and any other mode to facelet
 * 37. A tap while the popup is showing only dismisses it, whichever facelet opened it.
 */
public final class PopupToggleListener implements View.OnClickListener {
    public final int mode;
    public final CameraInput camera;

    public PopupToggleListener(CameraInput camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            CameraInput cameraInput = camera;
            if (cameraInput.colorPopup.isShowing()) {
                cameraInput.colorPopup.dismiss();
            } else {
                // The selected facelet is recorded before the popup opens, and its number matches
                // the view the popup is anchored to.
                cameraInput.selectedFacelet = 9;
                cameraInput.greenBottomRightSticker.startAnimation(cameraInput.tapAnimation);
                // place the popup relative to the tapped facelet
                int offsetX = n_2.a(cameraInput.colorPopup, 2, t0_2.c(cameraInput.greenBottomRightSticker, 2));
                cameraInput.colorPopup.showAsDropDown(cameraInput.greenBottomRightSticker, offsetX, c0_2.a(cameraInput.colorPopup, -cameraInput.greenBottomRightSticker.getHeight(), 2));
            }
        } else {
            CameraInput cameraInput = camera;
            if (cameraInput.colorPopup.isShowing()) {
                cameraInput.colorPopup.dismiss();
            } else {
                cameraInput.selectedFacelet = 37;
                cameraInput.yellowTopLeftSticker.startAnimation(cameraInput.tapAnimation);
                int offsetX = n_2.a(cameraInput.colorPopup, 2, t0_2.c(cameraInput.yellowTopLeftSticker, 2));
                cameraInput.colorPopup.showAsDropDown(cameraInput.yellowTopLeftSticker, offsetX, c0_2.a(cameraInput.colorPopup, -cameraInput.yellowTopLeftSticker.getHeight(), 2));
            }
        }
    }
}
