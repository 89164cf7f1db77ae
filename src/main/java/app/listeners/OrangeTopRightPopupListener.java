/*
 * Click handler that toggles the CameraInput's shared colour popup for facelet 12 or facelet 40,
 * chosen by the action fixed at construction. An open popup is only dismissed. Otherwise the
 * facelet number is stored in selectedFacelet, the facelet's view is animated, and the popup is
 * shown as a drop-down under that view. One popup and one selection field serve every sticker, so
 * only the most recent opening tap decides the target.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import cytanex.cubex.ui.CameraInput;

/**
 * Action 0 handles sticker 12, and any other value handles sticker 40. Both use the one shared
 * color popup.
 */
public final class OrangeTopRightPopupListener implements View.OnClickListener {
    /**
     * 0 picks orangeTopRightSticker and facelet 12. Any other value picks yellowLeftSticker and
     * facelet 40.
     */
    public final int action;
    public final CameraInput cameraInput;

    public OrangeTopRightPopupListener(CameraInput cameraInput, int i) {
        this.action = i;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CameraInput cameraInput = this.cameraInput;
        // Neither branch checks for null. A colorPopup or sticker view that was never bound throws
        // NullPointerException on first use.
        switch (i) {
            case 0: {
                // A tap while the popup is open only closes it and keeps the earlier
                // selectedFacelet.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Set before showing so the color chosen next applies to sticker 12.
                    cameraInput.selectedFacelet = 12;
                    cameraInput.orangeTopRightSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.orangeTopRightSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    // showAsDropDown offsets are measured from the anchor's bottom-left corner, so
                    // the vertical offset starts at minus the height to measure from the top edge.
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            default: {
                // The same toggle applies here, for sticker 40.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    cameraInput.selectedFacelet = 40;
                    // The animation runs only when the popup is being opened.
                    cameraInput.yellowLeftSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.yellowLeftSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
        }
    }
}
