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
            if (cameraInput.popupWindow.isShowing()) {
                cameraInput.popupWindow.dismiss();
            } else {
                // The selected facelet is recorded before the popup opens, and its number matches
                // the view the popup is anchored to.
                cameraInput.selectedFacelet = 9;
                cameraInput.facelet9View.startAnimation(cameraInput.pressAnimation);
                // place the popup relative to the tapped facelet
                int offsetX = n_2.a(cameraInput.popupWindow, 2, t0_2.c(cameraInput.facelet9View, 2));
                cameraInput.popupWindow.showAsDropDown(cameraInput.facelet9View, offsetX, c0_2.a(cameraInput.popupWindow, -cameraInput.facelet9View.getHeight(), 2));
            }
        } else {
            CameraInput cameraInput = camera;
            if (cameraInput.popupWindow.isShowing()) {
                cameraInput.popupWindow.dismiss();
            } else {
                cameraInput.selectedFacelet = 37;
                cameraInput.facelet37View.startAnimation(cameraInput.pressAnimation);
                int offsetX = n_2.a(cameraInput.popupWindow, 2, t0_2.c(cameraInput.facelet37View, 2));
                cameraInput.popupWindow.showAsDropDown(cameraInput.facelet37View, offsetX, c0_2.a(cameraInput.popupWindow, -cameraInput.facelet37View.getHeight(), 2));
            }
        }
    }
}
