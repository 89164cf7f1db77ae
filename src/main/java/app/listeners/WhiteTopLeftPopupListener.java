/*
 * One class serves two click targets. The int given to the constructor picks the action, and
 * onClick branches on it on every click. Index 0 only forwards to captureFace. Any other index
 * works on the CameraInput's shared colorPopup and whiteTopLeftSticker, so both must be set before
 * such a click, or the checkNotNull calls throw. Closing an open popup and opening a closed one
 * share one tap target, which makes this branch a toggle.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 captures the current face. Any other index toggles the color popup for facelet 46.
 */
public final /* synthetic */ class WhiteTopLeftPopupListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ CameraInput camera;

    public /* synthetic */ WhiteTopLeftPopupListener(CameraInput camera, int n) {
        this.index = n;
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CameraInput camera = this.camera;
        switch (index) {
            case 0:
                // Fails at once if camera is null, before any view is touched.
                Intrinsics.checkNotNullParameter(camera, "this$0");
                camera.captureFace();
                return;
            default:
                Intrinsics.checkNotNullParameter(camera, "this$0");
                PopupWindow popup = camera.colorPopup;
                Intrinsics.checkNotNull(popup);
                // If the popup is already showing, a tap only closes it and leaves selectedFacelet
                // unchanged.
                if (popup.isShowing()) {
                    PopupWindow openPopup = camera.colorPopup;
                    Intrinsics.checkNotNull(openPopup);
                    openPopup.dismiss();
                } else {
                    // selectedFacelet names 46 before the popup opens.
                    camera.selectedFacelet = 46;
                    View view2 = camera.whiteTopLeftSticker;
                    Intrinsics.checkNotNull(view2);
                    // The sticker's tap animation starts before the popup is shown, so the
                    // feedback plays even while the popup is being positioned.
                    view2.startAnimation(camera.tapAnimation);
                    PopupWindow shownPopup = camera.colorPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    ImageView anchor = camera.whiteTopLeftSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int xOffset = app.views.PopupXOffset.centred(camera.colorPopup, 2, halfWidth);
                    View view3 = camera.whiteTopLeftSticker;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset is worked out from minus the facelet height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int negativeHeight = -view3.getHeight();
                    int yOffset = app.views.PopupYOffset.centred(camera.colorPopup, negativeHeight, 2);
                    shownPopup.showAsDropDown(anchor, xOffset, yOffset);
                }
        }
    }
}
