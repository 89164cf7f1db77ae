package errorview;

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
import app.listeners.SolverModeClickListener2;
import permissions.PremiumSetup;

/**
 * Companion to ActionClickListener with its own kind table. The target's type must match the case
 * chosen by kind, or the click throws ClassCastException.
 */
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
                preDefinedPatterns.selectCust(view);
                // The interstitial is requested only after the custom pattern has been applied.
                PremiumSetup.showInterstitial(preDefinedPatterns);
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                View inflate = LayoutInflater.from(settingsActivity).inflate(R.layout.solver_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                // getWindow() may be null. The transparent ColorDrawable(0) leaves the layout's
                // own background visible.
                if (create.getWindow() != null) {
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.head), 20, true);
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.AdvancedHead), 18, true);
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.AdvancedDescLabel), 14, false);
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.FridrichHead), 18, true);
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.FridrichDescLabel), 14, false);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.AdvancedSolverButton);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.FridrichSolverButton);
                RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.AdvancedRadio);
                RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.FridrichRadio);
                // The stored solver preference decides which card starts checked and highlighted.
                if (AppPrefs.AppSettings.advancedSolver) {
                    RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.AdvancedRadio);
                    radioButton3.setChecked(true);
                    radioButton.setChecked(true);
                    radioButton2.setChecked(false);
                    linearLayout.setBackgroundResource(R.drawable.container_selected_bg);
                    linearLayout2.setBackgroundResource(R.drawable.container_bg);
                } else {
                    RadioButton radioButton4 = (RadioButton) inflate.findViewById(R.id.FridrichRadio);
                    radioButton4.setChecked(false);
                    radioButton.setChecked(false);
                    radioButton2.setChecked(true);
                    linearLayout.setBackgroundResource(R.drawable.container_bg);
                    linearLayout2.setBackgroundResource(R.drawable.container_selected_bg);
                }
                SolverModeClickListener2 advancedListener = new SolverModeClickListener2(settingsActivity, radioButton, radioButton2, linearLayout, linearLayout2);
                ModeSelectClick fridrichListener = new ModeSelectClick(settingsActivity, radioButton, radioButton2, linearLayout, linearLayout2);
                // The same listener goes on each radio button and on its row, so tapping either
                // one selects that solver.
                radioButton.setOnClickListener(advancedListener);
                linearLayout.setOnClickListener(advancedListener);
                radioButton2.setOnClickListener(fridrichListener);
                linearLayout2.setOnClickListener(fridrichListener);
                TextView textView2 = (TextView) inflate.findViewById(R.id.CloseButton);
                PatternUtils.styleText(settingsActivity, textView2, 13, true);
                // The close button's listener receives the dialog it is to act on.
                textView2.setOnClickListener(new DialogCancelClick(settingsActivity, create, 0));
                // A finishing activity cannot show a dialog, so it is skipped.
                if (!settingsActivity.isFinishing()) {
                    create.show();
                    return;
                }
                return;
            case 4:
                Switch loadSwitch = (Switch) target;
                // The clicked view is ignored here; only the switch given as target is unchecked.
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
