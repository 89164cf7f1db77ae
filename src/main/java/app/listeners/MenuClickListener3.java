/*
 * Dispatches clicks for CameraInput and SettingsActivity by mode: 0 calls pickYellow, 2 calls
 * pickWhite, 1 toggles the colour popup over blueBottomLeftSticker, and any other value shows the
 * AppManager dialogs. Each branch casts the activity, so it must be the type that its mode
 * expects.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import com.zipoapps.premiumhelper.AppManager;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.SettingsActivity;

public final class MenuClickListener3 implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public MenuClickListener3(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            CameraInput cameraInput = (CameraInput) activity;
            cameraInput.pickYellow();
        } else if (mode == 1) {
            CameraInput cameraInput = (CameraInput) activity;
            if (cameraInput.colorPopup.isShowing()) {
                cameraInput.colorPopup.dismiss();
            } else {
                // Facelet 25 is recorded only on the opening path; a click while the popup is
                // showing dismisses it and keeps the previous selection.
                cameraInput.selectedFacelet = 25;
                cameraInput.blueBottomLeftSticker.startAnimation(cameraInput.tapAnimation);
                // place the popup relative to the tapped facelet
                int offsetX = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(cameraInput.blueBottomLeftSticker, 2));
                cameraInput.colorPopup.showAsDropDown(cameraInput.blueBottomLeftSticker, offsetX, PopupYOffset.centred(cameraInput.colorPopup, -cameraInput.blueBottomLeftSticker.getHeight(), 2));
            }
        } else if (mode == 2) {
            CameraInput cameraInput = (CameraInput) activity;
            cameraInput.pickWhite();
        } else {
            // Every mode above 2, and any negative mode, reaches this branch, so the activity must
            // be a SettingsActivity.
            SettingsActivity settings = (SettingsActivity) activity;
            FragmentManager fragmentManager = settings.getSupportFragmentManager();
            AppManager appManager = AppManager.Companion.getInstance();
            // The dialogs are shown through the activity's support FragmentManager, which ties
            // them to this activity.
            appManager.dialogs.show(fragmentManager, -1, null, null);
        }
    }
}
