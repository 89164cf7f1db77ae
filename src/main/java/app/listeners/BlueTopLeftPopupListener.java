/*
 * Click handler for two facelets on the camera-input screen that opens or closes CameraInput's
 * single shared colorPopup. Every facelet listener uses the same popup field, so while the popup
 * is open a tap on either facelet just closes it, whichever facelet opened it. Opening writes
 * selectedFacelet before showing, so whatever the popup does next acts on the facelet that opened
 * it. Both offsets are worked out again from the anchor on each tap.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 handles facelet 19, and any other index facelet 47. Each branch closes the color popup
 * if it is showing. Otherwise it marks its facelet selected, plays the click animation and opens
 * the popup anchored to that facelet.
 */
public final /* synthetic */ class BlueTopLeftPopupListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ CameraInput camera;

    /**
     * n picks the facelet: 0 for facelet 19, anything else for facelet 47.
     */
    public /* synthetic */ BlueTopLeftPopupListener(CameraInput camera, int n) {
        this.index = n;
        this.camera = camera;
    }

    /**
     * onClick ignores the clicked view and acts only on index and camera.
     */
    @Override
    public final void onClick(View view) {
        int index = this.index;
        CameraInput camera = this.camera;
        switch (index) {
            case 0:
                // Throws if the captured activity is null, before any popup work starts.
                Intrinsics.checkNotNullParameter(camera, "this$0");
                PopupWindow popup = camera.colorPopup;
                // colorPopup must be built before the first tap; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(popup);
                // The visibility check comes first, so a tap while the popup is open only closes
                // it and keeps the previous selectedFacelet.
                if (popup.isShowing()) {
                    PopupWindow openPopup = camera.colorPopup;
                    Intrinsics.checkNotNull(openPopup);
                    openPopup.dismiss();
                } else {
                    // Written before the show, so a colour picked in the popup is applied to
                    // facelet 19.
                    camera.selectedFacelet = 19;
                    View view2 = camera.blueTopLeftSticker;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(camera.tapAnimation);
                    PopupWindow shownPopup = camera.colorPopup;
                    Intrinsics.checkNotNull(shownPopup);
                    ImageView anchor = camera.blueTopLeftSticker;
                    // The x offset comes from the anchor's width and the popup, both read at tap
                    // time, so it follows the facelet's current layout.
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int xOffset = app.views.PopupXOffset.centred(camera.colorPopup, 2, halfWidth);
                    View view3 = camera.blueTopLeftSticker;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset starts from minus the facelet height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int negativeHeight = -view3.getHeight();
                    int yOffset = app.views.PopupYOffset.centred(camera.colorPopup, negativeHeight, 2);
                    shownPopup.showAsDropDown(anchor, xOffset, yOffset);
                }
                // The return keeps case 0 from falling through into the facelet-47 branch.
                return;
            default:
                Intrinsics.checkNotNullParameter(camera, "this$0");
                PopupWindow n9 = camera.colorPopup;
                Intrinsics.checkNotNull(n9);
                if (n9.isShowing()) {
                    PopupWindow n10 = camera.colorPopup;
                    Intrinsics.checkNotNull(n10);
                    n10.dismiss();
                } else {
                    // selectedFacelet already names 47 while the popup is showing.
                    camera.selectedFacelet = 47;
                    // Facelet 47 is anchored to whiteTopSticker; the animation, width, height and
                    // anchor all come from that same view.
                    View facelet = camera.whiteTopSticker;
                    Intrinsics.checkNotNull(facelet);
                    facelet.startAnimation(camera.tapAnimation);
                    PopupWindow n11 = camera.colorPopup;
                    Intrinsics.checkNotNull(n11);
                    ImageView imageView = camera.whiteTopSticker;
                    int n12 = util.SmallHelpers.widthPart(imageView, 2);
                    int n13 = app.views.PopupXOffset.centred(camera.colorPopup, 2, n12);
                    View view4 = camera.whiteTopSticker;
                    Intrinsics.checkNotNull(view4);
                    int n14 = -view4.getHeight();
                    int n15 = app.views.PopupYOffset.centred(camera.colorPopup, n14, 2);
                    n11.showAsDropDown(imageView, n13, n15);
                }
        }
    }
}
