package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facelet popup toggle: mode 0 drives facelet 17, and any other mode drives facelet 44.
 */
public final class CameraPanelOneClickListener implements View.OnClickListener
{
    public final int mode;
    public final CameraInput cameraInput;

    public CameraPanelOneClickListener(CameraInput cameraInput, int mode)
    {
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                PopupWindow popup = cameraInput.popupWindow;
                Intrinsics.checkNotNull(popup);
                // A tap while the popup is open only closes it; the selected facelet stays the
                // same.
                if (popup.isShowing()) {
                    PopupWindow p = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(p);
                    p.dismiss();
                    return;
                } else {
                    // The selection is recorded before the popup opens, so the choice made in the
                    // popup applies to this facelet.
                    cameraInput.selectedFacelet = 17;
                    View anchorView = cameraInput.facelet17;
                    Intrinsics.checkNotNull(anchorView);
                    // The press animation gives visual feedback on the tapped facelet before the
                    // popup covers it.
                    anchorView.startAnimation(cameraInput.pressAnimation);
                    PopupWindow p = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(p);
                    ImageView view2 = cameraInput.facelet17;
                    int centerX = util.SmallHelpers.widthPart(view2, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.popupWindow, 2, centerX);
                    View anchorView2 = cameraInput.facelet17;
                    Intrinsics.checkNotNull(anchorView2);
                    // The vertical offset starts from minus the anchor height, because
                    // showAsDropDown measures from the anchor's bottom edge.
                    int negativeHeight = (-anchorView2.getHeight());
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.popupWindow, negativeHeight, 2);
                    // The popup is anchored to the facelet's own view, so it follows that
                    // facelet's position on screen.
                    p.showAsDropDown(view2, offsetX, offsetY);
                }
                return;
            }
            // This branch repeats the mode 0 steps for facelet 44.
            default: {
                PopupWindow popup = cameraInput.popupWindow;
                Intrinsics.checkNotNull(popup);
                if (popup.isShowing()) {
                    PopupWindow p2 = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(p2);
                    p2.dismiss();
                    return;
                } else {
                    cameraInput.selectedFacelet = 44;
                    View anchorView = cameraInput.facelet44;
                    Intrinsics.checkNotNull(anchorView);
                    anchorView.startAnimation(cameraInput.pressAnimation);
                    PopupWindow p2 = cameraInput.popupWindow;
                    Intrinsics.checkNotNull(p2);
                    ImageView view2 = cameraInput.facelet44;
                    int centerX = util.SmallHelpers.widthPart(view2, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.popupWindow, 2, centerX);
                    View anchorView2 = cameraInput.facelet44;
                    Intrinsics.checkNotNull(anchorView2);
                    int negativeHeight = -anchorView2.getHeight();
                    int offsetY = app.views.PopupYOffset.centred(cameraInput.popupWindow, negativeHeight, 2);
                    p2.showAsDropDown(view2, offsetX, offsetY);
                }
            }
        }
    }
}
