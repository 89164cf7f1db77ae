/*
 * Handles a facelet tap by toggling the camera screen's shared colour popup. A tap on an open
 * popup closes it. Otherwise the facelet number is stored in selectedFacelet, the sticker plays
 * tapAnimation, and the popup opens as a drop-down on that sticker, with offsets from
 * PopupXOffset.centred and PopupYOffset.centred. Mode 0 anchors to orangeBottomSticker, and any
 * other mode to yellowBottomSticker.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facelet popup toggle: mode 0 drives facelet 17, and any other mode drives facelet 44.
 */
public final class OrangeBottomPopupListener implements View.OnClickListener
{
    /**
     * Set once, so an instance always targets the same facelet.
     */
    public final int mode;
    /**
     * Owner of the popup, the sticker views, tapAnimation and selectedFacelet; every read and
     * write here goes through it.
     */
    public final CameraInput cameraInput;

    public OrangeBottomPopupListener(CameraInput cameraInput, int mode)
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
                // checkNotNull throws if the popup was never created, so the click fails rather
                // than doing nothing.
                Intrinsics.checkNotNull(popup);
                // A tap while the popup is open only closes it; the selected facelet stays the
                // same.
                if (popup.isShowing()) {
                    PopupWindow openPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(openPopup);
                    openPopup.dismiss();
                    return;
                } else {
                    // The selection is recorded before the popup opens, so the choice made in the
                    // popup applies to this facelet.
                    cameraInput.selectedFacelet = 17;
                    View anchorView = cameraInput.orangeBottomSticker;
                    // A missing sticker view throws here, after selectedFacelet has already become
                    // 17.
                    Intrinsics.checkNotNull(anchorView);
                    // The press animation gives visual feedback on the tapped facelet before the
                    // popup covers it.
                    anchorView.startAnimation(cameraInput.tapAnimation);
                    PopupWindow shownPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    ImageView view2 = cameraInput.orangeBottomSticker;
                    // widthPart of the anchor with 2 is passed, together with the popup and 2,
                    // into PopupXOffset.centred to get the horizontal offset.
                    int centerX = util.SmallHelpers.widthPart(view2, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, centerX);
                    // The anchor is read from the field again and null-checked before its height
                    // is used.
                    View anchorView2 = cameraInput.orangeBottomSticker;
                    Intrinsics.checkNotNull(anchorView2);
                    // The vertical offset starts from minus the anchor height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int negativeHeight = (-anchorView2.getHeight());
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.colorPopup, negativeHeight, 2);
                    // The popup is anchored to the facelet's own view, so it follows that
                    // facelet's position on screen.
                    shownPopup.showAsDropDown(view2, offsetX, offsetY);
                }
                return;
            }
            // This branch repeats the mode 0 steps for facelet 44.
            default: {
                // As in mode 0, a missing popup throws before anything else happens.
                PopupWindow popup = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popup);
                if (popup.isShowing()) {
                    PopupWindow openPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(openPopup);
                    openPopup.dismiss();
                    return;
                } else {
                    // Facelet 44 is recorded before yellowBottomSticker animates and anchors the
                    // popup.
                    cameraInput.selectedFacelet = 44;
                    View anchorView = cameraInput.yellowBottomSticker;
                    Intrinsics.checkNotNull(anchorView);
                    anchorView.startAnimation(cameraInput.tapAnimation);
                    PopupWindow shownPopup = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    ImageView view2 = cameraInput.yellowBottomSticker;
                    int centerX = util.SmallHelpers.widthPart(view2, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, centerX);
                    View anchorView2 = cameraInput.yellowBottomSticker;
                    Intrinsics.checkNotNull(anchorView2);
                    // Minus the yellow sticker's height feeds PopupYOffset.centred, as in mode 0.
                    int negativeHeight = -anchorView2.getHeight();
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.colorPopup, negativeHeight, 2);
                    shownPopup.showAsDropDown(view2, offsetX, offsetY);
                }
            }
        }
    }
}
