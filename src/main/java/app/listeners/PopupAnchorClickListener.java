/*
 * Toggles CameraInput's shared colour popup from one of two stickers chosen by action: 0 uses
 * greenBottomSticker with facelet 8, any other value uses redBottomRightSticker with facelet 36. A
 * click while the popup is showing only dismisses it. Otherwise it stores the facelet in
 * selectedFacelet, plays tapAnimation on the sticker and shows the popup as a drop-down anchored
 * to that sticker. selectedFacelet is one field shared with the other sticker handlers, so the
 * last opened sticker wins.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;

import kotlin.jvm.internal.Intrinsics;

public final class PopupAnchorClickListener implements View.OnClickListener {

    public final int action;
    public final CameraInput camera;

    public PopupAnchorClickListener(CameraInput camera, int action) {
        this.action = action;
        this.camera = camera;
    }

    @Override
    public final void onClick(View v) {
        CameraInput cameraInput = this.camera;
        switch (action) {
            case 0: {
                // Throws NullPointerException at once if the listener was built with a null
                // camera.
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                if (popupWindow.isShowing()) {
                    PopupWindow popupToClose = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToClose);
                    popupToClose.dismiss();
                } else {
                    // Facelet 8 pairs with greenBottomSticker; the number, the animated view and
                    // the anchor must all name the same sticker.
                    cameraInput.selectedFacelet = 8;
                    View sticker = cameraInput.greenBottomSticker;
                    Intrinsics.checkNotNull(sticker);
                    sticker.startAnimation(cameraInput.tapAnimation);
                    PopupWindow popupToShow = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToShow);
                    ImageView anchor = cameraInput.greenBottomSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    View anchorView = cameraInput.greenBottomSticker;
                    Intrinsics.checkNotNull(anchorView);
                    // The negated height is 0 if the sticker has not been laid out yet.
                    int negatedHeight = -anchorView.getHeight();
                    popupToShow.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, negatedHeight, 2));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                if (popupWindow.isShowing()) {
                    PopupWindow popupToClose = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToClose);
                    popupToClose.dismiss();
                } else {
                    // Facelet 36 pairs with redBottomRightSticker, used as animated view and
                    // anchor below.
                    cameraInput.selectedFacelet = 36;
                    View sticker = cameraInput.redBottomRightSticker;
                    Intrinsics.checkNotNull(sticker);
                    sticker.startAnimation(cameraInput.tapAnimation);
                    PopupWindow popupToShow = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToShow);
                    ImageView anchor = cameraInput.redBottomRightSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    View anchorView = cameraInput.redBottomRightSticker;
                    Intrinsics.checkNotNull(anchorView);
                    int negatedHeight = -anchorView.getHeight();
                    popupToShow.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, negatedHeight, 2));
                }
                return;
            }
        }
    }
}
