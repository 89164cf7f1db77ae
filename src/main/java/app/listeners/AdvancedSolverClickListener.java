/*
 * Selects the advanced solver. Each click sets the shared setting, tries to save it, and then
 * brings two radio buttons, two backgrounds and a description into line. The roles come only from
 * constructor order: selectedRadio and selectedContainer are the ones marked as chosen, so passing
 * them swapped would highlight the wrong row. Clicking again repeats the same writes and changes
 * nothing.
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
 * Click listener that selects the advanced solver inside
 * {@link SettingsActivity}.
 *
 * <p>When tapped it:
 * <ol>
 *   <li>Persists {@link AppPrefs.AppSettings#advancedSolver} = {@code true}.</li>
 *   <li>Ensures the corresponding radio button is checked and the other is
 *       unchecked.</li>
 *   <li>Swaps the selected / unselected background resources on the two
 *       containers.</li>
 *   <li>Updates the solver description with the
 *       {@code R.string.advanced_solver} resource.</li>
 * </ol>
 */
public final class AdvancedSolverClickListener implements View.OnClickListener {

    /**
     * The activity supplies both the context for saving and the description view.
     */
    public final SettingsActivity activity;
    public final RadioButton       selectedRadio;
    public final RadioButton       otherRadio;
    public final LinearLayout      selectedContainer;
    public final LinearLayout      otherContainer;

    public AdvancedSolverClickListener(
            SettingsActivity activity,
            RadioButton selectedRadio,
            RadioButton otherRadio,
            LinearLayout selectedContainer,
            LinearLayout otherContainer) {
        this.activity = activity;
        this.selectedRadio = selectedRadio;
        this.otherRadio = otherRadio;
        this.selectedContainer = selectedContainer;
        this.otherContainer = otherContainer;
    }

    @Override
    public void onClick(View view) {
        // The activity is captured once, so the save and the label use the same context.
        SettingsActivity owner = activity;
        // The in-memory setting changes first. If saving throws, it is only printed, the setting
        // stays true and the UI below still updates.
        AppPrefs.AppSettings.advancedSolver = true;
        try {
            // The activity is the only context available to save with.
            AppPrefs.save(owner);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both radio buttons are set by hand, and nothing here relies on a group to uncheck the
        // other.
        selectedRadio.setChecked(true);
        otherRadio.setChecked(false);
        // The backgrounds are swapped together with the check states so both containers always
        // show the same selection.
        selectedContainer.setBackgroundResource(R.drawable.container_selected_bg);
        otherContainer.setBackgroundResource(R.drawable.container_bg);
        // The description is the last step, so it is set even when saving failed.
        LabelHelpers.setTextFromResource(owner, R.string.advanced_solver, owner.solverDescription);
    }
}
