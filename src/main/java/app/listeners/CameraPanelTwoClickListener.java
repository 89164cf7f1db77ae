package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facelet popup toggle: mode 0 drives facelet 18, and any other mode drives facelet 45.
 */
public final class CameraPanelTwoClickListener implements View.OnClickListener
{
    public final int mode;
    public final CameraInput cameraInput;

    public CameraPanelTwoClickListener(CameraInput cameraInput, int mode)
    {
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                PopupWindow p = cameraInput.popupWindow;
                Intrinsics.checkNotNull(p);
                // A tap while the popup is open only closes it, and the selection is left as it
                // was.
                if (p.isShowing()) {
                    PopupWindow p2 = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(p2);
                    p2.dismiss();
                    return;
                } else {
                    // The selection is recorded before showing, so the popup's choice applies to
                    // facelet 18.
                    cameraInput.selectedFacelet = 18;
                    View view2 = cameraInput.facelet18;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(cameraInput.pressAnimation);
                    PopupWindow popup = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(popup);
                    ImageView peekView = cameraInput.facelet18;
                    int centerX = util.SmallHelpers.widthPart(peekView, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.popupWindow, 2, centerX);
                    View view3 = cameraInput.facelet18;
                    Intrinsics.checkNotNull(view3);
                    // The vertical offset starts from minus the anchor height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int negativeHeight = -view3.getHeight();
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.popupWindow, negativeHeight, 2);
                    // The popup is anchored to the facelet's view, so it appears over that
                    // facelet.
                    popup.showAsDropDown(peekView, offsetX, offsetY);
                }
                return;
            }
            // This branch repeats the mode 0 steps for facelet 45.
            default: {
                PopupWindow p = cameraInput.popupWindow;
                Intrinsics.checkNotNull(p);
                if (p.isShowing()) {
                    PopupWindow p2 = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(p2);
                    p2.dismiss();
                } else {
                    cameraInput.selectedFacelet = 45;
                    View view2 = cameraInput.facelet45;
                    Intrinsics.checkNotNull(view2);
                    view2.startAnimation(cameraInput.pressAnimation);
                    PopupWindow popup = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(popup);
                    ImageView peekView = cameraInput.facelet45;
                    int centerX = util.SmallHelpers.widthPart(peekView, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.popupWindow, 2, centerX);
                    View view3 = cameraInput.facelet45;
                    Intrinsics.checkNotNull(view3);
                    int negativeHeight = -view3.getHeight();
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.popupWindow, negativeHeight, 2);
                    popup.showAsDropDown(peekView, offsetX, offsetY);
                }
            }
        }
    }
}
