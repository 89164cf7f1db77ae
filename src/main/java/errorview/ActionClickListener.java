/*
 * Routes a single click to one of several screens, choosing the action by the integer kind given
 * at construction and casting the stored target to the type that branch expects. Kinds 2 and 3
 * forward to the palette and pattern screens, kind 4 builds and shows the animation-speed dialog
 * for the settings screen, and any other kind goes to SettingsClickHandler. Each kind must be
 * paired with a target of the matching type, or the cast in that branch throws ClassCastException
 * only when the view is clicked.
 */
package errorview;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;
import app.cubex.input.PatternUtils;
import app.cubex.input.SettingsClickHandler;
import app.listeners.DismissPaletteDialogListener;
import app.listeners.SettingsDismissListener;
import permissions.PremiumSetup;
import util.LabelHelpers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the listener's life.
     */
    public final int kind;
    /**
     * Untyped receiver of the click; its real type depends on kind.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                PaletteSettings paletteSettings = (PaletteSettings) target;
                paletteSettings.onItemClick(view);
                return;
            case 3:
                PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) target;
                preDefinedPatterns.selectPreDef(view);
                // The interstitial is requested only after the pattern is selected, so the
                // selection takes effect even if an ad is then shown.
                PremiumSetup.showInterstitial(preDefinedPatterns);
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                View layout = LayoutInflater.from(settingsActivity).inflate(R.layout.speed_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(layout);
                AlertDialog dialog = builder.create();
                if (dialog.getWindow() != null) {
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.head), 20, true);
                PatternUtils.styleText(settingsActivity, layout.findViewById(R.id.text), 13, true);
                TextView closeButton = layout.findViewById(R.id.Butt2);
                PatternUtils.styleText(settingsActivity, closeButton, 13, true);
                // The close label dismisses this same dialog, which in turn fires the dismiss
                // listener set further down.
                closeButton.setOnClickListener(new DismissPaletteDialogListener(settingsActivity, dialog, 1));
                TextView speedInMsLabel = layout.findViewById(R.id.SpeedInMsLabel);
                PatternUtils.styleText(settingsActivity, speedInMsLabel, 13, true);
                speedInMsLabel.setText(AppPrefs.AppSettings.animationDuration + " ms");
                TextView speedMentionLabel = layout.findViewById(R.id.SpeedMentionLable);
                PatternUtils.styleText(settingsActivity, speedMentionLabel, 13, true);
                int duration = AppPrefs.AppSettings.animationDuration;
                // Classifies the current duration with inclusive bounds: 400 ms reads fast, 800 ms
                // medium and 1500 ms slow.
                if (duration <= 500) {
                    LabelHelpers.setTextFromResource(settingsActivity, R.string.fast, speedMentionLabel);
                } else if (duration <= 1250) {
                    LabelHelpers.setTextFromResource(settingsActivity, R.string.medium, speedMentionLabel);
                } else {
                    LabelHelpers.setTextFromResource(settingsActivity, R.string.slow, speedMentionLabel);
                }
                SeekBar seekBar = layout.findViewById(R.id.speedSeek);
                // Progress zero stands for 250 ms, so a duration of 800 ms gives progress 550; the
                // activity keeps this starting value in speedProgress.
                seekBar.setProgress(AppPrefs.AppSettings.animationDuration - 250);
                settingsActivity.speedProgress = seekBar.getProgress();
                seekBar.setOnSeekBarChangeListener(new SettingsActivity.SpeedSeekListener(settingsActivity, speedInMsLabel, speedMentionLabel));
                // The dismiss listener receives the seek bar, so the chosen value is read when the
                // dialog closes.
                dialog.setOnDismissListener(new SettingsDismissListener(settingsActivity, seekBar));
                layout.findViewById(R.id.loveyuay).requestLayout();
                // A dialog shown for an activity that is finishing has no usable window, so
                // showing is skipped then.
                if (!settingsActivity.isFinishing()) {
                    dialog.show();
                    return;
                }
                return;
            default:
                // Any kind other than 2 to 4 goes here, so the target must be a
                // SettingsClickHandler.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                return;
        }
    }
}
