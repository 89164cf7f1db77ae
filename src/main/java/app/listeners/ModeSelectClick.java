/*
 * Settings click handler that turns the advanced solver flag off and persists it. It then mirrors
 * that choice in the two radios, the two container backgrounds and the solver description label.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

import util.LabelHelpers;

/**
 * Fridrich solver option.
 * Clears the settings flag and saves the settings, checks the second radio, updates container backgrounds,
 * sets the solver label to fridrich_solver.
 */
public final class ModeSelectClick implements View.OnClickListener {
    public final RadioButton classicRadio;
    public final RadioButton customRadio;
    public final LinearLayout classicContainer;
    public final LinearLayout customContainer;
    public final SettingsActivity settings;

    public ModeSelectClick(SettingsActivity settings, RadioButton classicRadio,
                           RadioButton customRadio, LinearLayout classicContainer,
                           LinearLayout customContainer) {
        this.settings = settings;
        this.classicRadio = classicRadio;
        this.customRadio = customRadio;
        this.classicContainer = classicContainer;
        this.customContainer = customContainer;
    }

    @Override
    public final void onClick(View view) {
        // The static flag is changed before save so that the stored settings pick up the new
        // value.
        AppPrefs.AppSettings.advancedSolver = false;
        // A failed save is only logged. The screen below still updates, so what is shown can
        // differ from what is stored.
        try {
            AppPrefs.save(settings);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both radios are set explicitly, so only the second one ends up checked.
        classicRadio.setChecked(false);
        customRadio.setChecked(true);
        classicContainer.setBackgroundResource(R.drawable.container_bg);
        customContainer.setBackgroundResource(R.drawable.container_selected_bg);
        LabelHelpers.setTextFromResource(settings, R.string.fridrich_solver, settings.solverDescription);
    }
}
