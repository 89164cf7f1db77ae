/*
 * Handles a facelet tap by toggling the camera screen's shared colour popup. An open popup is only
 * dismissed. Otherwise the facelet number goes into selectedFacelet, the sticker view plays
 * tapAnimation, and the popup opens as a drop-down anchored to that view with offsets from
 * PopupXOffset and PopupYOffset. Mode 0 uses orangeBottomRightSticker, and any other mode uses
 * yellowBottomRightSticker.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facelet popup toggle: mode 0 drives facelet 18, and any other mode drives facelet 45.
 */
public final class OrangeBottomRightPopupListener implements View.OnClickListener
{
    /**
     * Fixed when the listener is built, so one instance always handles the same facelet.
     */
    public final int mode;
    /**
     * The activity holding colorPopup, selectedFacelet, the sticker views and tapAnimation that
     * this listener reads and changes.
     */
    public final CameraInput cameraInput;

    public OrangeBottomRightPopupListener(CameraInput cameraInput, int mode)
    {
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                PopupWindow popup = cameraInput.colorPopup;
                // Throws if the popup was never created, before any state changes.
                Intrinsics.checkNotNull(popup);
                // A tap while the popup is open only closes it, and the selection is left as it
                // was.
                if (popup.isShowing()) {
                    PopupWindow openPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(openPopup);
                    openPopup.dismiss();
                    return;
                } else {
                    // The selection is recorded before showing, so the popup's choice applies to
                    // facelet 18.
                    cameraInput.selectedFacelet = 18;
                    // A missing sticker view throws here, after selectedFacelet is already 18.
                    View view2 = cameraInput.orangeBottomRightSticker;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(cameraInput.tapAnimation);
                    PopupWindow shownPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    ImageView anchor = cameraInput.orangeBottomRightSticker;
                    // The horizontal offset comes from PopupXOffset.centred with the popup, 2 and
                    // widthPart of the anchor with 2.
                    int centerX = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, centerX);
                    // The same sticker field is read again and null-checked before its height is
                    // taken.
                    View view3 = cameraInput.orangeBottomRightSticker;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset starts from minus the anchor height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int negativeHeight = -view3.getHeight();
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.colorPopup, negativeHeight, 2);
                    // The popup is anchored to the facelet's view, so it appears over that
                    // facelet.
                    shownPopup.showAsDropDown(anchor, offsetX, offsetY);
                }
                return;
            }
            // This branch repeats the mode 0 steps for facelet 45.
            default: {
                // As in mode 0, a missing popup throws before the toggle.
                PopupWindow popup = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popup);
                // This branch has no return after dismiss, but nothing follows the if, so the
                // effect matches mode 0.
                if (popup.isShowing()) {
                    PopupWindow openPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(openPopup);
                    openPopup.dismiss();
                } else {
                    // Facelet 45 is recorded before yellowBottomRightSticker animates and anchors
                    // the popup.
                    cameraInput.selectedFacelet = 45;
                    View view2 = cameraInput.yellowBottomRightSticker;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(cameraInput.tapAnimation);
                    PopupWindow shownPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    ImageView anchor = cameraInput.yellowBottomRightSticker;
                    int centerX = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, centerX);
                    View view3 = cameraInput.yellowBottomRightSticker;
                    Intrinsics.checkNotNull(view3);
                    // Minus the sticker's height feeds PopupYOffset.centred, exactly as in mode 0.
                    int negativeHeight = -view3.getHeight();
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.colorPopup, negativeHeight, 2);
                    shownPopup.showAsDropDown(anchor, offsetX, offsetY);
                }
            }
        }
    }
}
