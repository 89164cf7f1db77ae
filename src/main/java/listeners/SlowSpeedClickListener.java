/*
 * Handles the settings screen's "slow" speed choice. A click updates the label, the stored speed,
 * the option row and the four speed radios. It works the same way as the normal listener, with 800
 * in place of 500.
 */
package listeners;

import android.view.View;
import android.widget.RadioButton;

import util.LabelHelpers;
import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

/**
 * Selects speed 800 with the "slow" label and radio, and turns the option switch back on.
 */
public final class SlowSpeedClickListener implements View.OnClickListener
{
    public final SettingsActivity settings;
    public final RadioButton slowRadio;
    public final RadioButton normalRadio;
    public final RadioButton fastRadio;
    public final RadioButton quickRadio;

    /**
     * Takes all four radios, so this listener can uncheck the three that were not chosen.
     */
    public SlowSpeedClickListener(SettingsActivity settings, RadioButton slowRadio, RadioButton normalRadio, RadioButton fastRadio, RadioButton quickRadio)
    {
        this.settings = settings;
        this.slowRadio = slowRadio;
        this.normalRadio = normalRadio;
        this.fastRadio = fastRadio;
        this.quickRadio = quickRadio;
    }

    @Override
    public final void onClick(View view)
    {
        LabelHelpers.setTextFromResource(settings, R.string.slow, settings.speedLabel);
        // Speed is changed in memory first; a failed save is only printed, so the new value stays
        // for this session.
        AppPrefs.AppSettings.speed = 800;
        try {
            AppPrefs.save(settings);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Undoes the quick setting's greyed-out state only when it applies, so the fade runs once
        // per change.
        if (!settings.quickSwitch.isEnabled()) {
            settings.optionRow.animate()
                    .alpha(1)
                    .setDuration(200)
                    .start();
            settings.quickSwitch.setEnabled(true);
        }
        // The four radios are set by hand, so exactly one stays checked.
        slowRadio.setChecked(true);
        normalRadio.setChecked(false);
        fastRadio.setChecked(false);
        quickRadio.setChecked(false);
    }
}
