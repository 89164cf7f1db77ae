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

/**
 * Shared click handler that switches on kind; the target passed in must match the type each case
 * casts to, or the click throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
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
                // The interstitial is requested only after the selection has been applied.
                PremiumSetup.showInterstitial(preDefinedPatterns);
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                View inflate = LayoutInflater.from(settingsActivity).inflate(R.layout.speed_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                // getWindow() may be null. The transparent ColorDrawable(0) lets the layout's own
                // background show.
                if (create.getWindow() != null) {
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.head), 20, true);
                PatternUtils.styleText(settingsActivity, (TextView) inflate.findViewById(R.id.text), 13, true);
                TextView textView2 = (TextView) inflate.findViewById(R.id.Butt2);
                PatternUtils.styleText(settingsActivity, textView2, 13, true);
                textView2.setOnClickListener(new DismissPaletteDialogListener(settingsActivity, create, 1));
                TextView textView3 = (TextView) inflate.findViewById(R.id.SpeedInMsLabel);
                PatternUtils.styleText(settingsActivity, textView3, 13, true);
                textView3.setText(AppPrefs.AppSettings.animationDuration + " ms");
                TextView textView4 = (TextView) inflate.findViewById(R.id.SpeedMentionLable);
                PatternUtils.styleText(settingsActivity, textView4, 13, true);
                // Labels by threshold: up to 500 ms is fast, 501 to 1250 is medium, above that is
                // slow.
                int i4 = AppPrefs.AppSettings.animationDuration;
                if (i4 <= 500) {
                    ErrorHelpersKt.setTextFromResource(settingsActivity, R.string.fast, textView4);
                } else if (i4 <= 1250) {
                    ErrorHelpersKt.setTextFromResource(settingsActivity, R.string.medium, textView4);
                } else {
                    ErrorHelpersKt.setTextFromResource(settingsActivity, R.string.slow, textView4);
                }
                SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.speedSeek);
                // Progress 0 stands for 250 ms, so a stored 1000 ms becomes progress 750.
                seekBar.setProgress(AppPrefs.AppSettings.animationDuration - 250);
                // Read back after setting, because SeekBar clamps setProgress to its range.
                settingsActivity.speedProgress = seekBar.getProgress();
                seekBar.setOnSeekBarChangeListener(new SettingsActivity.SpeedSeekListener(settingsActivity, textView3, textView4));
                create.setOnDismissListener(new SettingsDismissListener(settingsActivity, seekBar));
                inflate.findViewById(R.id.loveyuay).requestLayout();
                // Showing a dialog on a finishing activity can throw a BadTokenException, so the
                // dialog is skipped then.
                if (!settingsActivity.isFinishing()) {
                    create.show();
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
