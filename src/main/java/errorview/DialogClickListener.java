/*
 * Dispatches a click by an integer kind fixed at construction, casting the stored target to the
 * type its branch needs. Kind 1 forwards to the palette screen, kind 2 selects a custom pattern
 * and then requests an interstitial, kind 3 builds the solver-choice dialog on the settings
 * screen, kind 4 unchecks a Switch, and every other kind goes to SettingsClickHandler. A target
 * whose type does not match its kind fails with ClassCastException only when clicked.
 */
package errorview;



import errorview.ActionClickListener;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;
import app.cubex.input.PatternUtils;
import app.cubex.input.SettingsClickHandler;
import app.listeners.DialogCancelClick;
import app.listeners.ModeSelectClick;
import app.listeners.AdvancedSolverClickListener;
import permissions.PremiumSetup;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                PaletteSettings paletteSettings = (PaletteSettings) target;
                paletteSettings.onItemClick(view);
                return;
            case 2:
                PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) target;
                // Uses the custom-pattern selection, unlike the predefined selection used by
                // ActionClickListener's kind 3.
                preDefinedPatterns.selectCust(view);
                PremiumSetup.showInterstitial(preDefinedPatterns);
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                View layout = LayoutInflater.from(settingsActivity).inflate(R.layout.solver_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(layout);
                AlertDialog dialog = builder.create();
                if (dialog.getWindow() != null) {
                    // Transparent window background so only the inflated layout's own drawing is
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.head), 20, true);
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.AdvancedHead), 18, true);
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.AdvancedDescLabel), 14, false);
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.FridrichHead), 18, true);
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.FridrichDescLabel), 14, false);
                LinearLayout advancedButton = layout.findViewById(R.id.AdvancedSolverButton);
                LinearLayout fridrichButton = layout.findViewById(R.id.FridrichSolverButton);
                RadioButton advancedRadio = layout.findViewById(R.id.AdvancedRadio);
                RadioButton fridrichRadio = layout.findViewById(R.id.FridrichRadio);
                // The initial selection mirrors the saved solver flag: exactly one radio is
                // checked and its row gets the selected background, the other row the plain one.
                if (AppPrefs.AppSettings.advancedSolver) {
                    advancedRadio.setChecked(true);
                    fridrichRadio.setChecked(false);
                    advancedButton.setBackgroundResource(R.drawable.container_selected_bg);
                    fridrichButton.setBackgroundResource(R.drawable.container_bg);
                } else {
                    advancedRadio.setChecked(false);
                    fridrichRadio.setChecked(true);
                    advancedButton.setBackgroundResource(R.drawable.container_bg);
                    fridrichButton.setBackgroundResource(R.drawable.container_selected_bg);
                }
                // Each option has one listener shared by its radio button and its whole row, so
                // tapping either does the same; both listeners get all four views so they can flip
                // the checked state and backgrounds of both options.
                AdvancedSolverClickListener advancedListener = new AdvancedSolverClickListener(settingsActivity, advancedRadio, fridrichRadio, advancedButton, fridrichButton);
                ModeSelectClick fridrichListener = new ModeSelectClick(settingsActivity, advancedRadio, fridrichRadio, advancedButton, fridrichButton);
                advancedRadio.setOnClickListener(advancedListener);
                advancedButton.setOnClickListener(advancedListener);
                fridrichRadio.setOnClickListener(fridrichListener);
                fridrichButton.setOnClickListener(fridrichListener);
                TextView closeButton = layout.findViewById(R.id.CloseButton);
                PatternUtils.styleText(settingsActivity, closeButton, 13, true);
                // The close label cancels this dialog through its own listener.
                closeButton.setOnClickListener(new DialogCancelClick(settingsActivity, dialog, 0));
                // Showing is skipped when the activity is finishing, since the dialog would then
                // have no usable window.
                if (!settingsActivity.isFinishing()) {
                    dialog.show();
                    return;
                }
                return;
            case 4:
                Switch loadSwitch = (Switch) target;
                // Only unchecks the switch; the clicked view is ignored.
                loadSwitch.setChecked(false);
                return;
            default:
                // Any kind other than 1 to 4 comes here, and the target must be a
                // SettingsClickHandler.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                return;
        }
    }
}
