/*
 * Stores the animation duration chosen on a seek bar when the settings dialog closes, then saves
 * the preferences.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.SeekBar;

import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SeekBar seekBar;
    public final SettingsActivity activity;

    public SettingsDismissListener(SettingsActivity activity, SeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.getClass();
        // Progress is offset by 250, so a bar at 0 gives 250 and a bar at 500 gives 750; saving
        // failures only print a stack trace.
        AppPrefs.AppSettings.animationDuration = this.seekBar.getProgress() + 250;
        try {
            AppPrefs.save(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
