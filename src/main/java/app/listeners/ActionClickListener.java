/*
 * Routes clicks for three activities through one listener, chosen by mode: 0 hands the view to
 * PreDefinedPatterns.patternClick, 1 launches a screen from SettingsActivity with the tag
 * "from_settings", and any other value hands the view to VCube.customPatternClick. The activity
 * passed in must match its mode, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.AppManager;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;
import com.zipoapps.premiumhelper.ScreenLauncher;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ActionClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            PreDefinedPatterns patterns = (PreDefinedPatterns) activity;
            patterns.patternClick(v);
        } else if (mode == 1) {
            SettingsActivity settings = (SettingsActivity) activity;
            AppManager.Companion.getInstance();
            String tag = "from_settings";
            ScreenLauncher.Companion.launch(settings, tag, -1);
        } else {
            VCube cube = (VCube) activity;
            cube.customPatternClick(v);
        }
    }
}
