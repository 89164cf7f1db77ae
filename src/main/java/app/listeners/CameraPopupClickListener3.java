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
public final /* synthetic */ class CameraPopupClickListener3 implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ CameraInput camera;

    public /* synthetic */ CameraPopupClickListener3(CameraInput camera, int n) {
        this.index = n;
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CameraInput camera = this.camera;
        switch (index) {
            case 0:
                int n = CameraInput.requestCode;
                Intrinsics.checkNotNullParameter(camera, "this$0");
                PopupWindow n2 = camera.colorPopup;
                Intrinsics.checkNotNull(n2);
                // The visibility check comes first, so a tap while the popup is open only closes
                // it and keeps the previous selectedFacelet.
                if (n2.isShowing()) {
                    PopupWindow n3 = camera.colorPopup;
                    Intrinsics.checkNotNull(n3);
                    n3.dismiss();
                } else {
                    camera.selectedFacelet = 19;
                    View view2 = camera.facelet19;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(camera.clickAnimation);
                    PopupWindow n4 = camera.colorPopup;
                    Intrinsics.checkNotNull(n4);
                    ImageView anchor = camera.facelet19;
                    int n5 = util.SmallHelpers.widthPart(anchor, 2);
                    int n6 = app.views.PopupXOffset.centred(camera.colorPopup, 2, n5);
                    View view3 = camera.facelet19;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset starts from minus the facelet height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int n7 = -view3.getHeight();
                    int n8 = app.views.PopupYOffset.centred(camera.colorPopup, n7, 2);
                    n4.showAsDropDown(anchor, n6, n8);
                }
                return;
            default:
                n = CameraInput.requestCode;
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
                    View facelet = camera.facelet47;
                    Intrinsics.checkNotNull(facelet);
                    facelet.startAnimation(camera.clickAnimation);
                    PopupWindow n11 = camera.colorPopup;
                    Intrinsics.checkNotNull(n11);
                    ImageView imageView = camera.facelet47;
                    int n12 = util.SmallHelpers.widthPart(imageView, 2);
                    int n13 = app.views.PopupXOffset.centred(camera.colorPopup, 2, n12);
                    View view4 = camera.facelet47;
                    Intrinsics.checkNotNull(view4);
                    int n14 = -view4.getHeight();
                    int n15 = app.views.PopupYOffset.centred(camera.colorPopup, n14, 2);
                    n11.showAsDropDown(imageView, n13, n15);
                }
        }
    }
}
