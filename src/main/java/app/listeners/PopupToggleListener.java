/*
 * Toggles the shared CameraInput colour popup for two more stickers: mode 0 targets
 * greenBottomRightSticker as facelet 9, and any other mode targets yellowTopLeftSticker as facelet
 * 37. Each click either dismisses an open popup or opens a closed one. A click on a different
 * sticker while the popup is open therefore only closes it, and a second click is needed to open
 * it there.
 */
package app.listeners;

import android.view.View;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import cytanex.cubex.ui.CameraInput;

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
                // The index is written before the animation and the show, so selectedFacelet
                // already names this sticker when the popup appears.
                cameraInput.selectedFacelet = 9;
                cameraInput.greenBottomRightSticker.startAnimation(cameraInput.tapAnimation);
                // place the popup relative to the tapped facelet
                int offsetX = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(cameraInput.greenBottomRightSticker, 2));
                cameraInput.colorPopup.showAsDropDown(cameraInput.greenBottomRightSticker, offsetX, PopupYOffset.centred(cameraInput.colorPopup, -cameraInput.greenBottomRightSticker.getHeight(), 2));
            }
        } else {
            CameraInput cameraInput = camera;
            if (cameraInput.colorPopup.isShowing()) {
                cameraInput.colorPopup.dismiss();
            } else {
                cameraInput.selectedFacelet = 37;
                cameraInput.yellowTopLeftSticker.startAnimation(cameraInput.tapAnimation);
                // Both offsets are computed from the sticker's laid-out size at click time,
                // through SmallHelpers.widthPart and getHeight.
                int offsetX = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(cameraInput.yellowTopLeftSticker, 2));
                cameraInput.colorPopup.showAsDropDown(cameraInput.yellowTopLeftSticker, offsetX, PopupYOffset.centred(cameraInput.colorPopup, -cameraInput.yellowTopLeftSticker.getHeight(), 2));
            }
        }
    }
}
