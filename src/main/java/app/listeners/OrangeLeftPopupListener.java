/*
 * Click handler on the scan screen that does one of two things, fixed by the action given at
 * construction: it toggles the shared colour popup over facelet 13's view, or it runs pickBlue.
 * The popup, selectedFacelet and tapAnimation all live on the CameraInput, so every listener of
 * this kind shares one popup and one selection.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 toggles the colour popup for facelet 13; any other value calls pickBlue.
 */
public final class OrangeLeftPopupListener implements View.OnClickListener {

    /**
     * Set once in the constructor. 0 takes the popup branch, and every other value takes the
     * pickBlue branch.
     */
    public final int action;
    public final CameraInput camera;

    public OrangeLeftPopupListener(CameraInput cameraInput, int action) {
        this.action = action;
        this.camera = cameraInput;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        CameraInput thisCam = camera;
        switch (i) {
            case 0:
                // Throws at once if no CameraInput was given, before any popup field is read.
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                PopupWindow popupWindow = thisCam.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                // A tap while the popup is open only closes it, and selectedFacelet keeps its
                // previous value.
                if (popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = thisCam.colorPopup;
                    Intrinsics.checkNotNull(popupWindow2);
                    popupWindow2.dismiss();
                    return;
                }
                // selectedFacelet records which facelet the popup was opened for and is set before
                // the popup shows.
                thisCam.selectedFacelet = 13;
                View view = thisCam.orangeLeftSticker;
                Intrinsics.checkNotNull(view);
                // The tap animation plays only on the opening tap, not on the tap that dismisses.
                view.startAnimation(thisCam.tapAnimation);
                PopupWindow popupWindow3 = thisCam.colorPopup;
                Intrinsics.checkNotNull(popupWindow3);
                ImageView imageView = thisCam.orangeLeftSticker;
                // Both offsets are derived from the popup and the facelet view; the vertical one
                // starts from minus the view height.
                popupWindow3.showAsDropDown(imageView, app.views.PopupXOffset.centred(thisCam.colorPopup, 2, util.SmallHelpers.widthPart(imageView, 2)), app.views.PopupYOffset.centred(thisCam.colorPopup, (-thisCam.orangeLeftSticker.getHeight()), 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                // This branch does not check the popup, so pickBlue runs whether the popup is
                // showing or not.
                thisCam.pickBlue();
                return;
        }
    }
}
