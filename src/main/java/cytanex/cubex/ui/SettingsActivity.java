/*
 * Reads AppPrefs once in onCreate to fill every label and the steps switch, then attaches one
 * listener object per row. Those listeners hold this activity and reach its public views and
 * speedProgress. Only the colour scheme is changed inside this class: pickSchemeColor writes a
 * plate's colour to AppPrefs.Palette.colorHexes and saves at once. SpeedSeekListener drives the
 * animation length bar in its dialog, snapping it to steps of 50 and keeping the last value in
 * speedProgress.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cubex.input.PatternUtils;
import app.dialogs.DialogClickHandler;
import app.dialogs.SharedClickHandler;
import app.dialogs.SpeedDialogClickHandler;
import app.listeners.ActionClickListener;
import app.listeners.CopyClipboardClickListener;
import app.listeners.HelpMenuClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuClickListener3;
import app.listeners.SettingsCheckListener;
import app.listeners.SettingsClickListener;
import app.listeners.TranslationHelpClickListener;
import app.relaunch.ButtonClickDispatcher;
import app.relaunch.ClickDispatcher;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import errorview.DialogClickListener;
import util.LabelHelpers;

/** The settings screen: each row opens its selector or screen; the labels show the stored values. */
public class SettingsActivity extends AppCompatActivity {

    /** The saved-pattern count, which the pattern screens update when they save or delete one. */
    public static TextView savedPatternsText;

    public View content;
    public View optionRow;
    public CompoundButton quickSwitch;
    public TextView speedLabel;
    public TextView solverDescription;
    public TextView viewModeText;
    /** Progress of the animation length bar when its dialog opened. */
    public int speedProgress;

    /** The colours a scheme plate can take. */
    private static final String[] PLATE_COLORS = {"#00AA00", "#FF6600", "#0061FF", "#FF0000", "#EEDD00",
            "#EEEEEE", "#000000", "#888888", "#8800CC", "#FF66AA", "#00CCCC", "#884400"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        content = findViewById(R.id.Content);
        optionRow = findViewById(R.id.OptionRow);
        quickSwitch = findViewById(R.id.OptionSwitch);
        speedLabel = findViewById(R.id.SpeedLabel);
        solverDescription = findViewById(R.id.SolverLabel);
        viewModeText = findViewById(R.id.ViewModeLabel);
        savedPatternsText = findViewById(R.id.SavedPatternsLabel);

        int speed = AppPrefs.AppSettings.speed;
        // Only 800, 500 and 200 have their own names; any other speed, such as 85, shows as quick.
        LabelHelpers.setTextFromResource(this, speed == 800 ? R.string.slow : speed == 500 ? R.string.normal
                : speed == 200 ? R.string.fast : R.string.quick, speedLabel);
        LabelHelpers.setTextFromResource(this, AppPrefs.AppSettings.advancedSolver ? R.string.advanced_solver
                : R.string.fridrich_solver, solverDescription);
        LabelHelpers.setTextFromResource(this, AppPrefs.AppSettings.isScanMode ? R.string.facelet_view
                : R.string.open_cube_view, viewModeText);
        // Three saved patterns read as "3 " plus the saved string, and zero reads as the none
        // string.
        savedPatternsText.setText(AppPrefs.Palette.patternCount > 0
                ? AppPrefs.Palette.patternCount + " " + getString(R.string.saved) : getString(R.string.none));
        quickSwitch.setChecked(AppPrefs.AppSettings.stepsEnabled);
        // The steps cannot be shown at the quick speed.
        if (speed == 85) {
            // These calls run before the check listener is attached below, so unchecking here does
            // not reach SettingsCheckListener and stepsEnabled keeps its stored value.
            quickSwitch.setChecked(false);
            quickSwitch.setEnabled(false);
            optionRow.setAlpha(0.5f);
        }
        quickSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));

        findViewById(R.id.SpeedRow).setOnClickListener(new SpeedDialogClickHandler(this, 2));
        findViewById(R.id.AnimationRow).setOnClickListener(new errorview.ActionClickListener(this, 4));
        findViewById(R.id.SolverRow).setOnClickListener(new DialogClickListener(this, 3));
        findViewById(R.id.ViewRow).setOnClickListener(new DialogClickHandler(this, 3));
        findViewById(R.id.SchemeRow).setOnClickListener(new SettingsClickListener(this, 1));
        optionRow.setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.PalettesRow).setOnClickListener(new ButtonClickDispatcher(this, 2));
        findViewById(R.id.PatternsRow).setOnClickListener(new MenuClickListener(this, 6));
        findViewById(R.id.HelpRow).setOnClickListener(new HelpMenuClickListener(this, 3));
        findViewById(R.id.LinkRow).setOnClickListener(new TranslationHelpClickListener(this, 1));
        findViewById(R.id.PremiumRow).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.PremiumSettingsRow).setOnClickListener(new CopyClipboardClickListener(this, 1));
        findViewById(R.id.RateRow).setOnClickListener(new MenuClickListener3(this, 3));
        findViewById(R.id.BackButton).setOnClickListener(new SharedClickHandler(this, 2));
        PatternUtils.styleText(this, (TextView) findViewById(R.id.SettingsTitle), 22, true);
    }

    @Override
    public void onBackPressed() {
        // Back does exactly what the listener of the on-screen back button does.
        findViewById(R.id.BackButton).performClick();
    }

    /** A tap on a plate of the colour scheme: picks the colour of the face that its description names. */
    public void pickSchemeColor(View plate) {
        // The plate's content description must hold the face number as an integer, which indexes
        // colorHexes; anything else throws NumberFormatException.
        int face = Integer.parseInt(plate.getContentDescription().toString());
        LinearLayout colors = new LinearLayout(this);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(colors).create();
        for (String hex : PLATE_COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(Color.parseColor(hex));
            swatch.setContentDescription(hex);
            // Width 0 with weight 1 shares the row equally among the 12 swatches, each 120 pixels
            // tall.
            colors.addView(swatch, new LinearLayout.LayoutParams(0, 120, 1));
            // Each swatch captures its own hex and the face, so a tap writes that pair, recolours
            // the plate and saves.
            swatch.setOnClickListener(v -> {
                AppPrefs.Palette.colorHexes.set(face, hex);
                plate.setBackgroundColor(Color.parseColor(hex));
                // By this point the new colour is already in memory and on the plate; a failed
                // save is only logged, and the dialog still closes.
                try {
                    AppPrefs.save(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            });
        }
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** The animation length bar: shows the length in ms and whether it is fast, medium or slow. */
    public static final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingsActivity settings;
        public final TextView msLabel;
        public final TextView mentionLabel;

        public SpeedSeekListener(SettingsActivity settings, TextView msLabel, TextView mentionLabel) {
            this.settings = settings;
            this.msLabel = msLabel;
            this.mentionLabel = mentionLabel;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress below calls back here with fromUser false, and this return keeps that
            // call from snapping the bar again.
            if (!fromUser) {
                return;
            }
            // Snaps down to a multiple of 50: a drag to 237 becomes 200, which means 450 ms and
            // therefore fast.
            int newProgress = seekBar.getProgress() / 50 * 50;
            seekBar.setProgress(newProgress);
            // The labels and the vibration change only when the snapped step differs from the last
            // one, so the user feels one vibration per step of 50, not one per pixel of drag.
            if (settings.speedProgress != newProgress) {
                int ms = newProgress + 250;
                msLabel.setText(ms + " ms");
                // Up to 500 ms reads fast, up to 1250 ms reads medium, and anything above reads
                // slow, so 1300 ms reads slow.
                LabelHelpers.setTextFromResource(settings, ms <= 500 ? R.string.fast : ms <= 1250 ? R.string.medium
                        : R.string.slow, mentionLabel);
                PatternUtils.vibrate(settings.getApplicationContext());
            }
            // Stored even when unchanged, as the baseline that the next drag is compared against.
            settings.speedProgress = newProgress;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
