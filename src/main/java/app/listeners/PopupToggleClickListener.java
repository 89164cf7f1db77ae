/*
 * Toggles CameraInput's shared colour popup for one of two bottom-left stickers. Code 0 targets
 * the green sticker (facelet 7), and every other code targets the red one (facelet 34). When the
 * popup is hidden, a tap stores the index in selectedFacelet, plays tapAnimation on the sticker
 * and shows the popup as a drop-down from it. When the popup is showing, a tap only dismisses it
 * and leaves selectedFacelet unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;

import java.util.Objects;

public final class PopupToggleClickListener implements View.OnClickListener {
    private final int action;
    private final CameraInput cameraInput;

    public PopupToggleClickListener(CameraInput cameraInput, int action) {
        super();
        this.action = action;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PopupWindow popup = cameraInput.colorPopup;
                Objects.requireNonNull(popup);
                // The open check comes first, so one popup serves both stickers, and a tap on
                // either sticker closes it whichever sticker opened it.
                if (!popup.isShowing()) {
                    cameraInput.selectedFacelet = 7;
                    View facelet = cameraInput.greenBottomLeftSticker;
                    Objects.requireNonNull(facelet);
                    facelet.startAnimation(cameraInput.tapAnimation);
                    popup = cameraInput.colorPopup;
                    Objects.requireNonNull(popup);
                    ImageView anchor = cameraInput.greenBottomLeftSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    // The x offset comes from PopupXOffset.centred, which takes the popup and
                    // widthPart(anchor, 2).
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    facelet = cameraInput.greenBottomLeftSticker;
                    Objects.requireNonNull(facelet);
                    // Minus the sticker's height as the base y offset moves the popup from under
                    // the anchor up to its top edge before centred adjusts it.
                    popup.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, -facelet.getHeight(), 2));
                }
                else {
                    popup.dismiss();
                }
            }
            break;
            // Any action other than 0 behaves as the red sticker.
            default: {
                PopupWindow popup = cameraInput.colorPopup;
                Objects.requireNonNull(popup);
                if (!popup.isShowing()) {
                    cameraInput.selectedFacelet = 34;
                    View facelet = cameraInput.redBottomLeftSticker;
                    Objects.requireNonNull(facelet);
                    facelet.startAnimation(cameraInput.tapAnimation);
                    popup = cameraInput.colorPopup;
                    Objects.requireNonNull(popup);
                    ImageView anchor = cameraInput.redBottomLeftSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    facelet = cameraInput.redBottomLeftSticker;
                    Objects.requireNonNull(facelet);
                    popup.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, -facelet.getHeight(), 2));
                }
                else {
                    popup.dismiss();
                }
            }
        }
    }
}
