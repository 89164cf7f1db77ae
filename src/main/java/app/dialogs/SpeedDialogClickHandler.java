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
import app.listeners.SettingsSlowClickListener;
import listeners.SlowSpeedClickListener;

/**
 * Click listener dispatched on kind. Each kind casts target to a different screen type.
 */
public final class SpeedDialogClickHandler implements View.OnClickListener {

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
                // Builds the speed selector. Each option's holder row, not its radio button,
                // carries the click listener.
                View view_speed_selector_layout = LayoutInflater.from(settingsActivity).inflate(R.layout.v_cube_speed_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(view_speed_selector_layout);
                AlertDialog alert = builder.create();
                if (alert.getWindow() != null)
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                TextView title = view_speed_selector_layout.findViewById(R.id.Tit);
                PatternUtils.styleText(settingsActivity, title, 17, true);
                TextView closeButton = view_speed_selector_layout.findViewById(R.id.CloseButton);
                PatternUtils.styleText(settingsActivity, closeButton, 13, true);
                closeButton.setOnClickListener(new DialogActionClickListener(settingsActivity, alert, 1));
                RadioButton speed_radio_button_slow = view_speed_selector_layout.findViewById(R.id.SlowRadioButton);
                RadioButton speed_radio_button_normal = view_speed_selector_layout.findViewById(R.id.NormalRadioButton);
                RadioButton speed_radio_button_fast = view_speed_selector_layout.findViewById(R.id.FastRadioButton);
                RadioButton speed_radio_button_quick = view_speed_selector_layout.findViewById(R.id.QuickRadioButton);
                PatternUtils.styleText(settingsActivity, speed_radio_button_slow, 13, true);
                PatternUtils.styleText(settingsActivity, speed_radio_button_normal, 13, true);
                PatternUtils.styleText(settingsActivity, speed_radio_button_fast, 13, true);
                PatternUtils.styleText(settingsActivity, speed_radio_button_quick, 13, true);
                // Every listener receives all four radio buttons in the same order: slow, normal,
                // fast, quick.
                SlowSpeedClickListener slowClickListener = new SlowSpeedClickListener(settingsActivity, speed_radio_button_slow, speed_radio_button_normal, speed_radio_button_fast, speed_radio_button_quick);
                NormalSpeedClickListener normalClickListener = new NormalSpeedClickListener(settingsActivity, speed_radio_button_slow, speed_radio_button_normal, speed_radio_button_fast, speed_radio_button_quick);
                SettingsSlowClickListener fastClickListener = new SettingsSlowClickListener(settingsActivity, speed_radio_button_slow, speed_radio_button_normal, speed_radio_button_fast, speed_radio_button_quick);
                SettingsQuickClickListener quickClickListener = new SettingsQuickClickListener(settingsActivity, speed_radio_button_slow, speed_radio_button_normal, speed_radio_button_fast, speed_radio_button_quick);
                view_speed_selector_layout.findViewById(R.id.SlowRadioButtonHolder).setOnClickListener(slowClickListener);
                view_speed_selector_layout.findViewById(R.id.NormalRadioButtonHolder).setOnClickListener(normalClickListener);
                view_speed_selector_layout.findViewById(R.id.FastRadioButtonHolder).setOnClickListener(fastClickListener);
                view_speed_selector_layout.findViewById(R.id.QuickRadioButtonHolder).setOnClickListener(quickClickListener);
                // Only the stored speeds 800, 500, 200 and 85 map to a button. Any other value
                // leaves all four unchecked.
                switch (AppPrefs.AppSettings.speed) {
                    case 800:
                        speed_radio_button_slow.setChecked(true);
                        break;
                    case 500:
                        speed_radio_button_normal.setChecked(true);
                        break;
                    case 200:
                        speed_radio_button_fast.setChecked(true);
                        break;
                    case 85:
                        speed_radio_button_quick.setChecked(true);
                        break;
                    default:
                        break;
                }
                // Skips showing when the activity is finishing, because a dialog window cannot be
                // added to it then.
                if (!settingsActivity.isFinishing()) {
                    alert.show();
                }
                break;

            case 3:
                VCube vCube = (VCube) target;
                // Advances on every click, with no stepsLoaded check.
                vCube.nextStep();
                break;

            // Any other kind, including negative values, goes to the settings click handler.
            default:
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
        }
    }
}
