/*
 * Handles a tap on the "quick" speed choice in settings. It updates the speed label, sets
 * AppSettings.speed to 85 and saves the preferences. If the quick switch is still enabled, it
 * fades the option row to half opacity and unchecks and disables the switch. The four speed radio
 * buttons are then set by hand so that only the quick one is checked.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import util.LabelHelpers;
import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

public final class SettingsQuickClickListener implements View.OnClickListener
{
    public final SettingsActivity settings;
    public final RadioButton slowRadio;
    public final RadioButton normalRadio;
    public final RadioButton fastRadio;
    public final RadioButton quickRadio;

    public SettingsQuickClickListener(SettingsActivity settings, RadioButton slowRadio, RadioButton normalRadio, RadioButton fastRadio, RadioButton quickRadio)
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
        LabelHelpers.setTextFromResource(settings, R.string.quick, settings.speedLabel);
        AppPrefs.AppSettings.speed = 85;
        try {
            // A failed save is only printed, so the UI below still changes even if the value was
            // not stored.
            AppPrefs.save(settings);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check keeps a repeat tap from starting the fade again once the switch is already
        // disabled.
        if (settings.quickSwitch.isEnabled()) {
            settings.optionRow.animate()
                    .alpha(0.5f)
                    .setDuration(200)
                    .start();
            settings.quickSwitch.setChecked(false);
            settings.quickSwitch.setEnabled(false);
        }
        // Exclusivity is enforced here, so each new speed button must also be cleared in every
        // listener of this kind.
        slowRadio.setChecked(false);
        normalRadio.setChecked(false);
        fastRadio.setChecked(false);
        quickRadio.setChecked(true);
    }
}
