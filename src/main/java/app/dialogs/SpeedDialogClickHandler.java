/*
 * Routes a click to one of three actions chosen by kind and casts target to the type that action
 * needs. Kind 1 opens the solver help section, and kind 2 builds and shows the cube speed
 * selector. Kind 3 advances a cube one step, and any other kind forwards to SettingsClickHandler.
 * The speed selector is rebuilt from a fresh layout on every click, and its checked option comes
 * from the stored speed setting.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;

import app.cubex.input.PatternUtils;
import app.cubex.input.SettingsClickHandler;
import app.listeners.DialogActionClickListener;
import listeners.NormalSpeedClickListener;
import app.listeners.SettingsQuickClickListener;
import app.listeners.FastSpeedClickListener;
import listeners.SlowSpeedClickListener;

public final class SpeedDialogClickHandler implements View.OnClickListener {

    /**
     * Must match target's type for the chosen branch, because each cast is unchecked and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SpeedDialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                Help help = (Help) target;
                help.showSection("solver");
                break;

            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                View selectorLayout = LayoutInflater.from(settingsActivity).inflate(R.layout.v_cube_speed_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(selectorLayout);
                AlertDialog alert = builder.create();
                // The transparent background is set only if the dialog has a window, leaving just
                // the layout's own background visible.
                if (alert.getWindow() != null)
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                TextView title = selectorLayout.findViewById(R.id.Tit);
                PatternUtils.styleText(settingsActivity, title, 17, true);
                TextView closeButton = selectorLayout.findViewById(R.id.CloseButton);
                PatternUtils.styleText(settingsActivity, closeButton, 13, true);
                closeButton.setOnClickListener(new DialogActionClickListener(settingsActivity, alert, 1));
                RadioButton slowRadio = selectorLayout.findViewById(R.id.SlowRadioButton);
                RadioButton normalRadio = selectorLayout.findViewById(R.id.NormalRadioButton);
                RadioButton fastRadio = selectorLayout.findViewById(R.id.FastRadioButton);
                RadioButton quickRadio = selectorLayout.findViewById(R.id.QuickRadioButton);
                PatternUtils.styleText(settingsActivity, slowRadio, 13, true);
                PatternUtils.styleText(settingsActivity, normalRadio, 13, true);
                PatternUtils.styleText(settingsActivity, fastRadio, 13, true);
                PatternUtils.styleText(settingsActivity, quickRadio, 13, true);
                // Each listener receives all four radio buttons in the same slow, normal, fast,
                // quick order.
                SlowSpeedClickListener slowClickListener = new SlowSpeedClickListener(settingsActivity, slowRadio, normalRadio, fastRadio, quickRadio);
                NormalSpeedClickListener normalClickListener = new NormalSpeedClickListener(settingsActivity, slowRadio, normalRadio, fastRadio, quickRadio);
                FastSpeedClickListener fastClickListener = new FastSpeedClickListener(settingsActivity, slowRadio, normalRadio, fastRadio, quickRadio);
                SettingsQuickClickListener quickClickListener = new SettingsQuickClickListener(settingsActivity, slowRadio, normalRadio, fastRadio, quickRadio);
                // The listeners go on the holder views around each radio button rather than on the
                // buttons themselves.
                selectorLayout.findViewById(R.id.SlowRadioButtonHolder).setOnClickListener(slowClickListener);
                selectorLayout.findViewById(R.id.NormalRadioButtonHolder).setOnClickListener(normalClickListener);
                selectorLayout.findViewById(R.id.FastRadioButtonHolder).setOnClickListener(fastClickListener);
                selectorLayout.findViewById(R.id.QuickRadioButtonHolder).setOnClickListener(quickClickListener);
                // Only the exact values 800, 500, 200 and 85 check a radio; any other stored speed
                // opens the dialog with no option checked.
                switch (AppPrefs.AppSettings.speed) {
                    case 800:
                        slowRadio.setChecked(true);
                        break;
                    case 500:
                        normalRadio.setChecked(true);
                        break;
                    case 200:
                        fastRadio.setChecked(true);
                        break;
                    case 85:
                        quickRadio.setChecked(true);
                        break;
                    default:
                        break;
                }
                // The dialog is skipped for a finishing activity, since showing it then can fail
                // with a window token error.
                if (!settingsActivity.isFinishing()) {
                    alert.show();
                }
                break;

            case 3:
                VCube vCube = (VCube) target;
                vCube.nextStep();
                break;

            default:
                // Every kind other than 1 to 3 ends here, so target must be a
                // SettingsClickHandler, which receives the clicked view.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
        }
    }
}
