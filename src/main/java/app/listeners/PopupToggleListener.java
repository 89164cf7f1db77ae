package app.listeners;

import android.view.View;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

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
            CameraInput c = camera;
            if (c.popupWindow.isShowing()) {
                c.popupWindow.dismiss();
            } else {
                // The selected facelet is recorded before the popup opens, and its number matches
                // the view the popup is anchored to.
                c.selectedFacelet = 9;
                c.facelet9View.startAnimation(c.pressAnimation);
                // place the popup relative to the tapped facelet
                int x = PopupXOffset.centred(c.popupWindow, 2, SmallHelpers.widthPart(c.facelet9View, 2));
                c.popupWindow.showAsDropDown(c.facelet9View, x, PopupYOffset.centred(c.popupWindow, -c.facelet9View.getHeight(), 2));
            }
        } else {
            CameraInput c = camera;
            if (c.popupWindow.isShowing()) {
                c.popupWindow.dismiss();
            } else {
                c.selectedFacelet = 37;
                c.facelet37View.startAnimation(c.pressAnimation);
                int x = PopupXOffset.centred(c.popupWindow, 2, SmallHelpers.widthPart(c.facelet37View, 2));
                c.popupWindow.showAsDropDown(c.facelet37View, x, PopupYOffset.centred(c.popupWindow, -c.facelet37View.getHeight(), 2));
            }
        }
    }
}
