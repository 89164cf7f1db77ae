package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.t0_2;

import core.AppManager;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.SettingsActivity;

/**
 * Modes 0 to 2 cast the activity to CameraInput, and any other mode casts it to SettingsActivity.
 * If the activity is the wrong class for its mode, the click throws ClassCastException.
 */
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
            CameraInput c = (CameraInput) activity;
            c.pickYellow();
        } else if (mode == 1) {
            CameraInput c = (CameraInput) activity;
            // Mode 1 toggles the shared popup. Tapping while it is showing only closes it.
            // Otherwise facelet 25 is selected and becomes the anchor.
            if (c.colorPopup.isShowing()) {
                c.colorPopup.dismiss();
            } else {
                c.selectedFacelet = 25;
                c.blueBottomLeftSticker.startAnimation(c.tapAnimation);
                // place the popup relative to the tapped facelet
                int x = n_2.a(c.colorPopup, 2, t0_2.c(c.blueBottomLeftSticker, 2));
                c.colorPopup.showAsDropDown(c.blueBottomLeftSticker, x, c0_2.a(c.colorPopup, -c.blueBottomLeftSticker.getHeight(), 2));
            }
        } else if (mode == 2) {
            CameraInput c = (CameraInput) activity;
            c.pickWhite();
        } else {
            SettingsActivity s = (SettingsActivity) activity;
            FragmentManager fm = s.getSupportFragmentManager();
            AppManager as = AppManager.Companion.getInstance();
            // Opens the dialog through the shared AppManager instance, passing -1 and two nulls
            // unchanged.
            as.dialogs.show(fm, -1, null, null);
        }
    }
}
