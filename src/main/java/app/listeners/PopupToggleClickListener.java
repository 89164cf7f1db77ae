package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;

import java.util.Objects;

/**
 * Toggles the colour popup under a facelet. Action 0 targets facelet 7; any other value targets
 * facelet 34.
 */
public final class PopupToggleClickListener implements View.OnClickListener {
    private final int action;
    private final CameraInput cameraInput;

    public PopupToggleClickListener(CameraInput cameraInput, int action) {
        super();
        this.action = action;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onClick(View view) {
        CameraInput cameraInput1;
        switch (this.action) {
            case 0: {
                cameraInput1 = this.cameraInput;
                PopupWindow p1 = cameraInput1.colorPopup;
                Objects.requireNonNull(p1);
                // If the popup is already open, a tap just closes it and keeps the earlier
                // selection.
                if (!p1.isShowing()) {
                    // Recorded before the popup appears so the chosen colour is applied to facelet
                    // 7.
                    cameraInput1.selectedFacelet = 7;
                    View v1 = cameraInput1.facelet7;
                    Objects.requireNonNull(v1);
                    // The click animation plays on the tapped facelet before the popup is shown.
                    v1.startAnimation(cameraInput1.clickAnimation);
                    p1 = cameraInput1.colorPopup;
                    Objects.requireNonNull(p1);
                    ImageView iv1 = cameraInput1.facelet7;
                    int v2 = util.SmallHelpers.widthPart(iv1, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput1.colorPopup, 2, v2);
                    v1 = cameraInput1.facelet7;
                    Objects.requireNonNull(v1);
                    // Anchored to the facelet. Both offsets come from popup and facelet sizes; the
                    // vertical one starts from the negated facelet height.
                    p1.showAsDropDown(iv1, offsetX, app.views.PopupYOffset.centred(cameraInput1.colorPopup, -v1.getHeight(), 2));
                }
                else {
                    p1.dismiss();
                }
            }
            break;
            default: {
                cameraInput1 = this.cameraInput;
                PopupWindow p11 = cameraInput1.colorPopup;
                Objects.requireNonNull(p11);
                if (!p11.isShowing()) {
                    // Same steps as above, but the chosen colour will go to facelet 34.
                    cameraInput1.selectedFacelet = 34;
                    View v3 = cameraInput1.facelet34;
                    Objects.requireNonNull(v3);
                    v3.startAnimation(cameraInput1.clickAnimation);
                    p11 = cameraInput1.colorPopup;
                    Objects.requireNonNull(p11);
                    ImageView iv2 = cameraInput1.facelet34;
                    int v4 = util.SmallHelpers.widthPart(iv2, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput1.colorPopup, 2, v4);
                    v3 = cameraInput1.facelet34;
                    Objects.requireNonNull(v3);
                    p11.showAsDropDown(iv2, offsetX, app.views.PopupYOffset.centred(cameraInput1.colorPopup, -v3.getHeight(), 2));
                }
                else {
                    p11.dismiss();
                }
            }
        }
    }
}
