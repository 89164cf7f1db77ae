/*
 * Click handler with one of two jobs, chosen at construction: stepping back through
 * onPreviousClick, or toggling the CameraInput's shared colour popup for facelet 28 under
 * redTopLeftSticker. The popup branch stores the facelet in selectedFacelet, animates the view and
 * shows the popup, in that order.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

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
                // Steps back even while the colour popup is open, because this branch never closes
                // it.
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
                    // The animation plays only on the opening tap.
                    cameraInput.redTopLeftSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.redTopLeftSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    // showAsDropDown measures from the anchor's bottom-left corner, so starting
                    // the vertical offset at minus the height measures it from the top edge.
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
        }
    }
}
