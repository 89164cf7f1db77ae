/*
 * Toggles the CameraInput colour popup for one of two stickers: mode 0 uses orangeTopLeftSticker
 * as facelet 10, any other mode uses yellowTopSticker as facelet 38. A click while the popup is
 * showing only dismisses it and leaves selectedFacelet unchanged; otherwise the index is stored,
 * the sticker plays tapAnimation, and the popup opens anchored to it.
 */
package app.listeners;

import android.view.View;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import cytanex.cubex.ui.CameraInput;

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
                // selectedFacelet is shared with the other CameraInput listeners, so the most
                // recently opened sticker overwrites it.
                c.selectedFacelet = 10;
                c.orangeTopLeftSticker.startAnimation(c.tapAnimation);
                // place the popup relative to the tapped facelet
                int xOffset = PopupXOffset.centred(c.colorPopup, 2, SmallHelpers.widthPart(c.orangeTopLeftSticker, 2));
                // showAsDropDown places the popup below its anchor; the y base of minus the
                // sticker height shifts the reference back up to the sticker's top edge.
                c.colorPopup.showAsDropDown(c.orangeTopLeftSticker, xOffset, PopupYOffset.centred(c.colorPopup, -c.orangeTopLeftSticker.getHeight(), 2));
            }
        } else {
            CameraInput c = camera;
            if (c.colorPopup.isShowing()) {
                c.colorPopup.dismiss();
            } else {
                c.selectedFacelet = 38;
                c.yellowTopSticker.startAnimation(c.tapAnimation);
                int xOffset = PopupXOffset.centred(c.colorPopup, 2, SmallHelpers.widthPart(c.yellowTopSticker, 2));
                c.colorPopup.showAsDropDown(c.yellowTopSticker, xOffset, PopupYOffset.centred(c.colorPopup, -c.yellowTopSticker.getHeight(), 2));
            }
        }
    }
}
