/*
 * Handles a tap on a facelet by toggling the camera screen's shared colour popup. An open popup is
 * just closed. Otherwise the facelet number goes into selectedFacelet, the tapped sticker plays
 * tapAnimation, and the popup opens as a drop-down anchored to that sticker. Action 0 uses
 * orangeBottomLeftSticker with facelet 16, and any other action uses yellowBottomLeftSticker with
 * facelet 43.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 toggles the colour popup for facelet 16; any other value does the same for facelet 43.
 */
public final class OrangeBottomLeftPopupListener implements View.OnClickListener {

    /**
     * Chosen at construction and read on every click to pick the facelet and its sticker view.
     */
    public final int action;
    /**
     * The activity that owns colorPopup, selectedFacelet, the sticker views and tapAnimation;
     * every state change here happens on it.
     */
    public final CameraInput camera;

    public OrangeBottomLeftPopupListener(CameraInput cameraInput, int action) {
        this.action = action;
        this.camera = cameraInput;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        CameraInput thisCam = camera;
        switch (i) {
            case 0:
                // checkNotNullParameter and checkNotNull throw if the activity or its popup is
                // null, so nothing after them runs.
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                PopupWindow popupWindow = thisCam.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                // If the popup is already open, a tap only dismisses it and selectedFacelet keeps
                // its previous value.
                if (popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = thisCam.colorPopup;
                    Intrinsics.checkNotNull(popupWindow2);
                    popupWindow2.dismiss();
                    return;
                }
                // selectedFacelet records which facelet the popup belongs to and is set before the
                // popup opens.
                thisCam.selectedFacelet = 16;
                // A missing sticker view throws here, after selectedFacelet has already been set
                // to 16.
                View view = thisCam.orangeBottomLeftSticker;
                Intrinsics.checkNotNull(view);
                view.startAnimation(thisCam.tapAnimation);
                PopupWindow popupWindow3 = thisCam.colorPopup;
                Intrinsics.checkNotNull(popupWindow3);
                // showAsDropDown places the popup relative to the anchor's bottom-left corner,
                // shifted by the two offsets computed in the call below.
                ImageView imageView = thisCam.orangeBottomLeftSticker;
                // Horizontal and vertical offsets are derived from the popup and the facelet view.
                // The vertical one starts from minus the view height.
                popupWindow3.showAsDropDown(imageView, app.views.PopupXOffset.centred(thisCam.colorPopup, 2, util.SmallHelpers.widthPart(imageView, 2)), app.views.PopupYOffset.centred(thisCam.colorPopup, (-thisCam.orangeBottomLeftSticker.getHeight()), 2));
                return;
            default:
                // Same null checks as action 0, applied before the toggle.
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                PopupWindow popupWindow4 = thisCam.colorPopup;
                Intrinsics.checkNotNull(popupWindow4);
                // Same toggle as action 0: an open popup is closed and nothing else changes.
                if (popupWindow4.isShowing()) {
                    PopupWindow popupWindow5 = thisCam.colorPopup;
                    Intrinsics.checkNotNull(popupWindow5);
                    popupWindow5.dismiss();
                    return;
                }
                // Facelet 43 follows the same order: set the selection, animate the view, then
                // show the popup.
                thisCam.selectedFacelet = 43;
                // For facelet 43 the anchor is yellowBottomLeftSticker, so both the animation and
                // the popup sit on that view.
                View view2 = thisCam.yellowBottomLeftSticker;
                Intrinsics.checkNotNull(view2);
                view2.startAnimation(thisCam.tapAnimation);
                PopupWindow popupWindow6 = thisCam.colorPopup;
                Intrinsics.checkNotNull(popupWindow6);
                ImageView imageView2 = thisCam.yellowBottomLeftSticker;
                // The popup is anchored to facelet 43's view using the same offset rules as
                // facelet 16.
                popupWindow6.showAsDropDown(imageView2, app.views.PopupXOffset.centred(thisCam.colorPopup, 2, util.SmallHelpers.widthPart(imageView2, 2)), app.views.PopupYOffset.centred(thisCam.colorPopup, (-thisCam.yellowBottomLeftSticker.getHeight()), 2));
                return;
        }
    }
}
