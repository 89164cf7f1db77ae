package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the two popup buttons of CameraInput. Variant 0 serves firstPopupButton; any
 * other variant serves secondPopupButton.
 */
public final class PopupDropdownClickListener implements View.OnClickListener {
    public final int variant;
    public final CameraInput owner;

    public PopupDropdownClickListener(CameraInput owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches toggle the same popup. If it is showing, a click dismisses it; otherwise
        // it is anchored to the clicked button and opened.
        switch (this.variant) {
            case 0:
                CameraInput cameraInput = this.owner;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow = cameraInput.popup;
                // checkNotNull throws NullPointerException, so the popup and both buttons must
                // exist before any click arrives.
                Intrinsics.checkNotNull(popupWindow);
                if (popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = cameraInput.popup;
                    Intrinsics.checkNotNull(popupWindow2);
                    popupWindow2.dismiss();
                } else {
                    // Set before showAsDropDown, so popupOrigin already holds this button's value
                    // when the popup opens.
                    cameraInput.selectedFacelet = 21;
                    View view2 = cameraInput.firstPopupButton;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(cameraInput.clickAnimation);
                    PopupWindow popupWindow3 = cameraInput.popup;
                    Intrinsics.checkNotNull(popupWindow3);
                    ImageView imageView = cameraInput.firstPopupButton;
                    int xOffset = app.views.PopupXOffset.centred(cameraInput.popup, 2, util.SmallHelpers.widthPart(imageView, 2));
                    View view3 = cameraInput.firstPopupButton;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset is derived from the negated button height, not from
                    // zero.
                    popupWindow3.showAsDropDown(imageView, xOffset, app.views.PopupYOffset.centred(cameraInput.popup, -view3.getHeight(), 2));
                    return;
                }
                return;
            // Every variant other than 0 lands here, so only 0 selects the first button.
            default:
                CameraInput cameraInput2 = this.owner;
                Intrinsics.checkNotNullParameter(cameraInput2, "this$0");
                PopupWindow popupWindow4 = cameraInput2.popup;
                Intrinsics.checkNotNull(popupWindow4);
                if (popupWindow4.isShowing()) {
                    PopupWindow popupWindow5 = cameraInput2.popup;
                    Intrinsics.checkNotNull(popupWindow5);
                    popupWindow5.dismiss();
                } else {
                    cameraInput2.selectedFacelet = 49;
                    View view4 = cameraInput2.secondPopupButton;
                    Intrinsics.checkNotNull(view4);
                    view4.startAnimation(cameraInput2.clickAnimation);
                    PopupWindow popupWindow6 = cameraInput2.popup;
                    Intrinsics.checkNotNull(popupWindow6);
                    ImageView imageView2 = cameraInput2.secondPopupButton;
                    int xOffset2 = app.views.PopupXOffset.centred(cameraInput2.popup, 2, util.SmallHelpers.widthPart(imageView2, 2));
                    View view5 = cameraInput2.secondPopupButton;
                    Intrinsics.checkNotNull(view5);
                    popupWindow6.showAsDropDown(imageView2, xOffset2, app.views.PopupYOffset.centred(cameraInput2.popup, -view5.getHeight(), 2));
                    return;
                }
                return;
        }
    }
}
