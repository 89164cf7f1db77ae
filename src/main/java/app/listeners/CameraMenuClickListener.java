package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 captures the current face. Any other index toggles the color popup for facelet 46.
 */
public final /* synthetic */ class CameraMenuClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ CameraInput camera;

    public /* synthetic */ CameraMenuClickListener(CameraInput camera, int n) {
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
                camera.captureFace();
                return;
            default:
                n = CameraInput.requestCode;
                Intrinsics.checkNotNullParameter(camera, "this$0");
                PopupWindow n2 = camera.colorPopup;
                Intrinsics.checkNotNull(n2);
                // If the popup is already showing, a tap only closes it and leaves selectedFacelet
                // unchanged.
                if (n2.isShowing()) {
                    PopupWindow n3 = camera.colorPopup;
                    Intrinsics.checkNotNull(n3);
                    n3.dismiss();
                } else {
                    // selectedFacelet names 46 before the popup opens.
                    camera.selectedFacelet = 46;
                    View view2 = camera.facelet46;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(camera.clickAnimation);
                    PopupWindow n4 = camera.colorPopup;
                    Intrinsics.checkNotNull(n4);
                    ImageView anchor = camera.facelet46;
                    int n5 = util.SmallHelpers.widthPart(anchor, 2);
                    int n6 = app.views.PopupXOffset.centred(camera.colorPopup, 2, n5);
                    View view3 = camera.facelet46;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset is worked out from minus the facelet height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int n7 = -view3.getHeight();
                    int n8 = app.views.PopupYOffset.centred(camera.colorPopup, n7, 2);
                    n4.showAsDropDown(anchor, n6, n8);
                }
        }
    }
}
