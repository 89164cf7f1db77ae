/*
 * Tests SettingsActivity's rows: each opens a dialog or screen, writes its choice into static
 * AppPrefs.AppSettings or Palette fields and updates its label. restart() then checks that the
 * choice was stored. It overwrites several values in memory, calls AppPrefs.load and builds a
 * fresh activity, so an assertion can only pass if load brought the value back. defaults() puts
 * the fields back before and after each test, because state kept in statics would otherwise carry
 * over. Other tests check that a setting reaches ManualInput's colours or chooses the screen a
 * solved scan goes to.
 */
package cytanex.cubex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.SolveTask;
import cube.solver.CubeSolver;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.utils.AppPrefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    @After
    public void defaults() {
        // These values form the start state the tests assume: speed 500, animation 1000 ms, the
        // Fridrich solver, facelet view, default colours and steps on, with no stored patterns.
        AppPrefs.AppSettings.speed = 500;
        AppPrefs.AppSettings.animationDuration = 1000;
        AppPrefs.AppSettings.advancedSolver = false;
        AppPrefs.AppSettings.isScanMode = true;
        AppPrefs.AppSettings.useCustomColors = false;
        AppPrefs.AppSettings.stepsEnabled = true;
        AppPrefs.Palette.colorHexes = new java.util.ArrayList<>();
        AppPrefs.Palette.patternCount = 0;
        AppPrefs.Palette.patternNames = new java.util.ArrayList<>();
        AppPrefs.Palette.patternStates = new java.util.ArrayList<>();
    }

    static SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Clicks a row of the screen and returns the dialog it opened. */
    static AlertDialog open(SettingsActivity settings, int row) {
        settings.findViewById(row).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Forgets the settings in memory and reads them back as the app does at a restart. */
    static SettingsActivity restart() {
        // Only speed, animation length, solver and view mode are replaced by wrong values here;
        // custom colours, steps and patterns keep their in-memory values across this restart.
        AppPrefs.AppSettings.speed = 0;
        AppPrefs.AppSettings.animationDuration = 0;
        AppPrefs.AppSettings.advancedSolver = !AppPrefs.AppSettings.advancedSolver;
        AppPrefs.AppSettings.isScanMode = !AppPrefs.AppSettings.isScanMode;
        AppPrefs.load(RuntimeEnvironment.getApplication());
        return start();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void moveSpeedIsSavedAndShownAfterRestart() {
        SettingsActivity settings = start();
        AlertDialog dialog = open(settings, R.id.SpeedRow);
        dialog.findViewById(R.id.SlowRadioButtonHolder).performClick();
        assertEquals(800, AppPrefs.AppSettings.speed);
        assertEquals("Slow", text(settings.speedLabel));
        settings = restart();
        assertEquals("Slow", text(settings.speedLabel));
        assertTrue(((RadioButton) open(settings, R.id.SpeedRow).findViewById(R.id.SlowRadioButton)).isChecked());
    }

    @Test
    public void animationLengthIsSavedAndShownAfterRestart() {
        AlertDialog dialog = open(start(), R.id.AnimationRow);
        SeekBar bar = dialog.findViewById(R.id.speedSeek);
        // Sets the bar and calls its listener with fromUser true; progress 1010 shows as "1250
        // ms", rated "Medium".
        bar.setProgress(1010);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 1010, true);
        assertEquals("1250 ms", text(dialog.findViewById(R.id.SpeedInMsLabel)));
        assertEquals("Medium", text(dialog.findViewById(R.id.SpeedMentionLable)));
        // Butt2 confirms, and the value is checked only after the looper idles.
        dialog.findViewById(R.id.Butt2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1250, AppPrefs.AppSettings.animationDuration);
        dialog = open(restart(), R.id.AnimationRow);
        assertEquals("1250 ms", text(dialog.findViewById(R.id.SpeedInMsLabel)));
        // Reopened after a restart, the stored 1250 ms puts the bar at progress 1000, not the 1010
        // that was set.
        assertEquals(1000, ((SeekBar) dialog.findViewById(R.id.speedSeek)).getProgress());
    }

    @Test
    public void solverChoiceIsSavedAndShownAfterRestart() {
        SettingsActivity settings = start();
        open(settings, R.id.SolverRow).findViewById(R.id.AdvancedSolverButton).performClick();
        assertTrue(AppPrefs.AppSettings.advancedSolver);
        assertEquals("Advanced", text(settings.solverDescription));
        settings = restart();
        assertEquals("Advanced", text(settings.solverDescription));
        open(settings, R.id.SolverRow).findViewById(R.id.FridrichRadio).performClick();
        assertFalse(AppPrefs.AppSettings.advancedSolver);
        assertEquals("Fridrich", text(settings.solverDescription));
    }

    @Test
    public void quickSpeedTurnsTheOptionOffAndItsRowRefuses() {
        SettingsActivity settings = start();
        assertTrue(settings.quickSwitch.isChecked());
        settings.optionRow.performClick();
        assertFalse(AppPrefs.AppSettings.stepsEnabled);
        settings.optionRow.performClick();
        assertTrue(AppPrefs.AppSettings.stepsEnabled);
        open(settings, R.id.SpeedRow).findViewById(R.id.QuickRadioButtonHolder).performClick();
        assertEquals(85, AppPrefs.AppSettings.speed);
        assertFalse(settings.quickSwitch.isEnabled());
        assertFalse(AppPrefs.AppSettings.stepsEnabled);
        settings.optionRow.performClick();
        assertEquals(settings.getString(R.string.no_quick), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.quickSwitch.isChecked());
        settings = restart();
        assertFalse(settings.quickSwitch.isEnabled());
        open(settings, R.id.SpeedRow).findViewById(R.id.FastRadioButtonHolder).performClick();
        assertEquals(200, AppPrefs.AppSettings.speed);
        assertTrue(settings.quickSwitch.isEnabled());
        settings.optionRow.performClick();
        assertTrue(AppPrefs.AppSettings.stepsEnabled);
    }

    @Test
    public void customSchemeChangesTheColoursManualInputPaints() {
        AlertDialog dialog = open(start(), R.id.SchemeRow);
        View green = dialog.findViewById(R.id.GreenPlate);
        assertFalse(green.isEnabled());
        // Colour plates stay disabled until the toggle turns custom colours on.
        dialog.findViewById(R.id.ToggleBar).performClick();
        assertTrue(AppPrefs.AppSettings.useCustomColors);
        assertTrue(green.isEnabled());
        // A down and up at (1, 1) tap the green plate, which opens a picker; its swatch is found
        // by its content description.
        green.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        green.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ArrayList<View> swatches = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(swatches, "#8800CC", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        swatches.get(0).performClick();
        // Picking replaces only the first of the six stored hexes, the green slot.
        assertEquals(Arrays.asList("#8800CC", "#FF6600", "#0061FF", "#FF0000", "#EEDD00", "#EEEEEE"),
                AppPrefs.Palette.colorHexes);
        assertEquals(Color.parseColor("#8800CC"), ((ColorDrawable) green.getBackground()).getColor());
        restart();
        AppPrefs.AppFlags.introShown = true;
        ManualInput input = Robolectric.buildActivity(ManualInput.class).setup().get();
        // A ManualInput built after the restart tints its green button with the stored custom
        // colour.
        assertEquals(Color.parseColor("#8800CC"), input.selectGreenButton.getBackgroundTintList().getDefaultColor());
        // The reset button is still reachable on the dialog opened before the restart; it turns
        // custom colours off and brings green back to #00AA00 for both the plate and a new
        // ManualInput.
        dialog.findViewById(R.id.ResetDefaultButton).performClick();
        assertFalse(AppPrefs.AppSettings.useCustomColors);
        assertEquals(Color.parseColor("#00AA00"), ((ColorDrawable) green.getBackground()).getColor());
        input = Robolectric.buildActivity(ManualInput.class).setup().get();
        assertEquals(Color.rgb(0, 0xaa, 0), input.selectGreenButton.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void solverChoiceDecidesWhereAScannedCubeGoes() {
        // Skips the calibration prompt so CameraInput builds without it; the scanned state is then
        // set directly instead of being scanned.
        AppPrefs.AppSettings.skipCalibrationPrompt = true;
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        String state = SolverTest.apply(SolverTest.SOLVED, "R U F' L2");
        camera.scannedState = state.toCharArray();
        int[] rows = {R.id.AdvancedSolverButton, R.id.FridrichSolverButton};
        Class<?>[] screens = {KociembaSolver.class, SolveUI.class};
        for (int i = 0; i < 2; i++) {
            open(start(), R.id.SolverRow).findViewById(rows[i]).performClick();
            Ref.ObjectRef<CubeSolver> solver = new Ref.ObjectRef<>();
            solver.element = new CubeSolver(state);
            // Runs the task on the test thread with the camera as its screen; the solver is passed
            // in a Kotlin ObjectRef, the type the task's constructor takes.
            new SolveTask(new ProgressDialog(camera), camera, solver, false).run();
            Intent next = shadowOf(camera).getNextStartedActivity();
            // The advanced solver must lead to KociembaSolver and Fridrich to SolveUI, each with
            // the scanned state as STAT.
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(state, next.getStringExtra("STAT"));
        }
    }

    @Test
    public void rowsOpenTheirScreensAndTheCountShowsTheSavedPatterns() {
        AppPrefs.Palette.patternCount = 2;
        SettingsActivity settings = start();
        assertEquals("2 saved", text(SettingsActivity.savedPatternsText));
        settings.findViewById(R.id.PalettesRow).performClick();
        assertEquals(PaletteSettings.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.PatternsRow).performClick();
        Intent patterns = shadowOf(settings).getNextStartedActivity();
        assertEquals(PreDefinedPatterns.class.getName(), patterns.getComponent().getClassName());
        assertTrue(patterns.getBooleanExtra("FromSettings", false));
        settings.findViewById(R.id.HelpRow).performClick();
        assertEquals("start", shadowOf(settings).getNextStartedActivity().getStringExtra("Line"));
    }

    @Test
    public void manualViewIsSavedAndShownAfterRestart() {
        SettingsActivity settings = start();
        // The facelet label is read before switching, so the test compares against it without
        // hard-coding its text.
        String facelet = text(settings.viewModeText);
        open(settings, R.id.ViewRow).findViewById(R.id.OpCubeView).performClick();
        assertFalse(AppPrefs.AppSettings.isScanMode);
        assertEquals(settings.getString(R.string.open_cube_view), text(settings.viewModeText));
        settings = restart();
        assertEquals(settings.getString(R.string.open_cube_view), text(settings.viewModeText));
        open(settings, R.id.ViewRow).findViewById(R.id.FaceletRadioButton).performClick();
        assertTrue(AppPrefs.AppSettings.isScanMode);
        assertEquals(facelet, text(settings.viewModeText));
    }

    @Test
    public void backFadesTheScreenOutAndCloses() {
        SettingsActivity settings = start();
        settings.onBackPressed();
        assertFalse(settings.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(0f, settings.content.getAlpha(), 0f);
        assertTrue(settings.isFinishing());
    }
}
