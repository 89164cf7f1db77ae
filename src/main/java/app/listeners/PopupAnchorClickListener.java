package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colour popup toggle for one sticker. Action 0 uses sticker 8 and any other action uses sticker
 * 36, the same pattern as case 1 of MenuClickListener2.
 */
public final class PopupAnchorClickListener implements View.OnClickListener {

    public final int action;
    public final CameraInput camera;

    public PopupAnchorClickListener(CameraInput camera, int i) {
        this.action = i;
        this.camera = camera;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        CameraInput cameraInput = this.camera;
        switch (i) {
            case 0: {
                int state = CameraInput.STATE;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                // A tap while the popup is open only closes it and changes no selection.
                if (popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupWindow2);
                    popupWindow2.dismiss();
                } else {
                    // The selected number must match the view used as the anchor and click target
                    // just below.
                    cameraInput.selectedFacelet = 8;
                    View view2 = cameraInput.sticker8;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(cameraInput.clickAnimation);
                    PopupWindow popupWindow3 = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupWindow3);
                    ImageView imageView = cameraInput.sticker8;
                    int c = util.SmallHelpers.widthPart(imageView, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, c);
                    View view3 = cameraInput.sticker8;
                    Intrinsics.checkNotNull(view3);
                    int height = -view3.getHeight();
                    popupWindow3.showAsDropDown(imageView, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, height, 2));
                }
                return;
            }
            default: {
                int state = CameraInput.STATE;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow4 = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popupWindow4);
                if (popupWindow4.isShowing()) {
                    PopupWindow popupWindow5 = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupWindow5);
                    popupWindow5.dismiss();
                } else {
                    // Same rule as sticker 8: the number 36 and the sticker36 view must change
                    // together.
                    cameraInput.selectedFacelet = 36;
                    View view4 = cameraInput.sticker36;
                    Intrinsics.checkNotNull(view4);
                    view4.startAnimation(cameraInput.clickAnimation);
                    PopupWindow popupWindow6 = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupWindow6);
                    ImageView imageView2 = cameraInput.sticker36;
                    int centerX = util.SmallHelpers.widthPart(imageView2, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, centerX);
                    View view5 = cameraInput.sticker36;
                    Intrinsics.checkNotNull(view5);
                    int height2 = -view5.getHeight();
                    popupWindow6.showAsDropDown(imageView2, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, height2, 2));
                }
                return;
            }
        }
    }
}
