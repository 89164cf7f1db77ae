package app.listeners;

import android.view.View;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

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
            if (c.popupWindow.isShowing()) {
                c.popupWindow.dismiss();
            } else {
                // The selected facelet is recorded before the popup opens, and its number matches
                // the view the popup is anchored to.
                c.selectedFacelet = 10;
                c.facelet10View.startAnimation(c.pressAnimation);
                // place the popup relative to the tapped facelet
                int x = PopupXOffset.centred(c.popupWindow, 2, SmallHelpers.widthPart(c.facelet10View, 2));
                c.popupWindow.showAsDropDown(c.facelet10View, x, PopupYOffset.centred(c.popupWindow, -c.facelet10View.getHeight(), 2));
            }
        } else {
            CameraInput c = camera;
            if (c.popupWindow.isShowing()) {
                c.popupWindow.dismiss();
            } else {
                c.selectedFacelet = 38;
                c.facelet38View.startAnimation(c.pressAnimation);
                int x = PopupXOffset.centred(c.popupWindow, 2, SmallHelpers.widthPart(c.facelet38View, 2));
                c.popupWindow.showAsDropDown(c.facelet38View, x, PopupYOffset.centred(c.popupWindow, -c.facelet38View.getHeight(), 2));
            }
        }
    }
}
