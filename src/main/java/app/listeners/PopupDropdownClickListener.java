/*
 * Handles taps on two sticker buttons of the camera screen, chosen by variant: 0 uses the blue
 * top-right sticker and facelet 21, and any other value uses the white left sticker and facelet
 * 49. When the shared colour popup is showing, a tap only closes it. Otherwise the tap records the
 * facelet, plays the tap animation and opens the popup as a drop-down at the button. Both buttons
 * share colorPopup and selectedFacelet, so tapping either one while the popup is open just closes
 * it.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDropdownClickListener implements View.OnClickListener {
    /**
     * 0 selects the blue top-right sticker; any other value selects the white left one.
     */
    public final int variant;
    public final CameraInput owner;

    public PopupDropdownClickListener(CameraInput owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CameraInput cameraInput = this.owner;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                // When the popup is open, the tap only dismisses it, and selectedFacelet keeps its
                // earlier value.
                if (popupWindow.isShowing()) {
                    PopupWindow popupToClose = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToClose);
                    popupToClose.dismiss();
                } else {
                    // Set before showAsDropDown, so selectedFacelet already holds this button's value
                    // when the popup opens.
                    cameraInput.selectedFacelet = 21;
                    View button = cameraInput.blueTopRightSticker;
                    Intrinsics.checkNotNull(button);
                    button.startAnimation(cameraInput.tapAnimation);
                    PopupWindow popupToShow = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToShow);
                    ImageView anchor = cameraInput.blueTopRightSticker;
                    int xOffset = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, util.SmallHelpers.widthPart(anchor, 2));
                    View anchorView = cameraInput.blueTopRightSticker;
                    Intrinsics.checkNotNull(anchorView);
                    // The y offset starts from minus the anchor's height, which moves the
                    // drop-down origin from the button's bottom edge up toward its top.
                    popupToShow.showAsDropDown(anchor, xOffset, app.views.PopupYOffset.centred(cameraInput.colorPopup, -anchorView.getHeight(), 2));
                    return;
                }
                return;
            default:
                CameraInput input = this.owner;
                Intrinsics.checkNotNullParameter(input, "this$0");
                PopupWindow popup = input.colorPopup;
                Intrinsics.checkNotNull(popup);
                if (popup.isShowing()) {
                    PopupWindow popupToClose = input.colorPopup;
                    Intrinsics.checkNotNull(popupToClose);
                    popupToClose.dismiss();
                } else {
                    // Same steps as variant 0, but with facelet 49 and the white left sticker as
                    // the anchor.
                    input.selectedFacelet = 49;
                    View button = input.whiteLeftSticker;
                    Intrinsics.checkNotNull(button);
                    button.startAnimation(input.tapAnimation);
                    PopupWindow popupToShow = input.colorPopup;
                    Intrinsics.checkNotNull(popupToShow);
                    ImageView anchor = input.whiteLeftSticker;
                    int xOffset = app.views.PopupXOffset.centred(input.colorPopup, 2, util.SmallHelpers.widthPart(anchor, 2));
                    View anchorView = input.whiteLeftSticker;
                    Intrinsics.checkNotNull(anchorView);
                    popupToShow.showAsDropDown(anchor, xOffset, app.views.PopupYOffset.centred(input.colorPopup, -anchorView.getHeight(), 2));
                    return;
                }
                return;
        }
    }
}
