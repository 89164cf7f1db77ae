/*
 * Each toggle updates the static flag at once, so any code reading AppPrefs.AppSettings sees the
 * new value even before or without a successful save.
 */
package app.listeners;

import android.widget.CompoundButton;

import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

/**
 * Writes the switch state to AppPrefs.AppSettings.stepsEnabled and then saves.
 */
public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity settings;

    public SettingsCheckedChangeListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = settings;
        activity.getClass();
        AppPrefs.AppSettings.stepsEnabled = isChecked;
        // A failed save is only logged; the in-memory flag keeps the new value and can differ from
        // what is stored until a later save succeeds.
        try {
            AppPrefs.save(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
