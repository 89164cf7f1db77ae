/*
 * Click handler that toggles the CameraInput's single shared colour popup for facelet 11 or
 * facelet 39, chosen by the action given at construction. An open popup is only closed. Otherwise
 * the facelet number goes into selectedFacelet, the facelet's view plays tapAnimation, and the
 * popup is shown as a drop-down anchored to that view. Because the popup and selectedFacelet
 * belong to the CameraInput, a tap here also closes a popup opened by another sticker.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import cytanex.cubex.ui.CameraInput;

/**
 * Action 0 handles sticker 11, and any other value handles sticker 39. Both share one color popup,
 * so only one sticker is edited at a time.
 */
public final class OrangeTopPopupListener implements View.OnClickListener {
    /**
     * 0 picks orangeTopSticker and facelet 11. Any other value picks yellowTopRightSticker and
     * facelet 39.
     */
    public final int action;
    public final CameraInput cameraInput;

    public OrangeTopPopupListener(CameraInput cameraInput, int i) {
        this.action = i;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CameraInput cameraInput = this.cameraInput;
        // No explicit null checks are made in either branch. An unbound colorPopup or view throws
        // NullPointerException at its first use.
        switch (i) {
            case 0: {
                // Tapping while the popup is showing only closes it and leaves selectedFacelet
                // unchanged.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Set before showing so the color picked in the popup applies to this sticker.
                    cameraInput.selectedFacelet = 11;
                    cameraInput.orangeTopSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.orangeTopSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    // showAsDropDown measures from the anchor's bottom-left corner, so starting
                    // the vertical offset at minus the anchor height moves the reference up to the
                    // anchor's top edge.
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            default: {
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // The same steps apply here with sticker 39.
                    cameraInput.selectedFacelet = 39;
                    // The animation plays before the popup shows, and only on the opening tap.
                    cameraInput.yellowTopRightSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.yellowTopRightSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
        }
    }
}
