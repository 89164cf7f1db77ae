/*
 * Robolectric tests of the virtual-cube screen, whose cube is a web page driven by JavaScript
 * through a WebView. setUp resets the static settings, builds the activity and reports the page as
 * loaded. drive then loops the main looper, records every twistQueue.add script and answers the
 * two queries the client waits on: the state read and the queue-length poll. Tests open menus and
 * dialogs as a user would, then check the scripts sent, the toasts shown and what AppPrefs holds.
 */
package cytanex.cubex;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cubex.input.PatternUtils;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeWebViewClient;
import cytanex.cubex.utils.SolveHistoryArchive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VCubeTest {

    /**
     * Kept so tests can pause and resume the activity.
     */
    ActivityController<VCube> controller;
    VCube cube;
    CubeWebViewClient client;
    WebView web;
    /** The twists the page was asked to play, one script each. */
    final List<String> twists = new ArrayList<>();

    @Before
    public void setUp() {
        // Settings are static and shared between tests, so each test starts from the same speed,
        // steps on, default colours and empty patterns and history.
        AppPrefs.AppSettings.speed = 85;
        AppPrefs.AppSettings.stepsEnabled = true;
        AppPrefs.AppSettings.useCustomColors = false;
        AppPrefs.Palette.patternNames = new ArrayList<>();
        AppPrefs.Palette.patternStates = new ArrayList<>();
        AppPrefs.Palette.faces = new ArrayList<>();
        AppPrefs.Palette.patternCount = 0;
        AppPrefs.AppFlags.savedSolves = "";
        controller = Robolectric.buildActivity(VCube.class).setup();
        cube = controller.get();
        client = cube.webViewClient;
        web = client.webView;
        // The WebView loads no page under Robolectric, so the finished callback is called by hand
        // to let the client start sending scripts.
        client.onPageFinished(web, web.getUrl());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the screen's jobs until done: the page answers "cube.getState();" with state and the
     * twist-queue poll with an empty queue, as the web cube does.
     */
    void drive(String state, BooleanSupplier done) throws InterruptedException {
        // seen holds the last script object. The reference comparison counts a twist once while
        // the same evaluation stays last, but counts it again if an equal text is evaluated anew
        // as a new string.
        String seen = null;
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            ShadowWebView page = shadowOf(web);
            String script = page.getLastEvaluatedJavascript();
            ValueCallback<String> callback = page.getLastEvaluatedJavascriptCallback();
            if (script != null && script != seen && script.startsWith("cube.twistQueue.add(")) {
                twists.add(script);
            }
            seen = script;
            // A query is answered only while the client says it is waiting, so a callback is not
            // answered twice. The state is wrapped in quotes as evaluateJavascript returns
            // strings, and a queue length of 0 tells the client every twist has played.
            if ("cube.getState();".equals(script) && client.waitingForResult) {
                callback.onReceiveValue("\"" + state + "\"");
            } else if ("cube.twistQueue.future.length;".equals(script) && client.waitingForQueue) {
                callback.onReceiveValue("0");
            }
            // The 20 ms sleep gives worker threads time. 1500 rounds allow about 30 s before the
            // final assert fails.
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("job ended", done.getAsBoolean());
    }

    void menu(int item) {
        // Clicking Veyu opens the popup menu, and the chosen item is handed straight to its click
        // listener, as tapping it would.
        cube.findViewById(R.id.Veyu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void algorithmPlaysItsTwistsAndABadTokenIsShown() throws Exception {
        menu(R.id.ApplyAlgorithm);
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.NameText)).setText("R U Q");
        // Q is not a move, so the algorithm is refused: the error text shows and no apply job
        // starts.
        dialog.findViewById(R.id.Butt2).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.BadAlgText).getVisibility());
        assertNull(cube.applyJob);

        ((EditText) dialog.findViewById(R.id.NameText)).setText("R U R' U2");
        dialog.findViewById(R.id.Butt2).performClick();
        // The valid algorithm goes out as one twistQueue.add script. R U R' U2 becomes 'UBuBB': R
        // is U, U is B, R' is lower-case u and U2 is B twice.
        drive(PatternUtils.patternStates.get("Wire"), () -> !twists.isEmpty() && cube.applyJob.isCompleted());
        assertEquals("cube.twistQueue.add('UBuBB');", twists.get(0));
        assertFalse(dialog.isShowing());
        assertTrue(cube.solveButton.isEnabled());
    }

    @Test
    public void repeatCountOutsideTwoToFiftyIsRefused() throws Exception {
        menu(R.id.ApplyAlgorithm);
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.NameText)).setText("R U");
        ((CheckBox) dialog.findViewById(R.id.TimesCheck)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.TimesText)).setText("51");
        // 51 is above the allowed 2 to 50, so a toast asks for the range and no job runs.
        dialog.findViewById(R.id.Butt2).performClick();
        assertEquals(cube.getString(R.string.enter_range), ShadowToast.getTextOfLatestToast());
        assertNull(cube.applyJob);

        ((EditText) dialog.findViewById(R.id.TimesText)).setText(" 3 ");
        // Spaces around the count are accepted: ' 3 ' repeats R U three times, giving 'UBUBUB'.
        dialog.findViewById(R.id.Butt2).performClick();
        drive(SolverTest.SOLVED, () -> !twists.isEmpty() && cube.applyJob.isCompleted());
        assertEquals("cube.twistQueue.add('UBUBUB');", twists.get(0));
    }

    @Test
    public void runningTimerRefusesAlgorithmsUntilItIsDisabled() {
        menu(R.id.ToggleTimer);
        // Play, confirmed in the dialog, starts the timer, and while it runs the algorithm menu
        // only shows a toast. Switching the timer off through its dialog stops it and hides
        // TimerPanel, and the algorithm dialog opens again.
        cube.playButton.performClick();
        dialog().findViewById(R.id.Butt2).performClick();
        menu(R.id.ApplyAlgorithm);
        assertEquals(cube.getString(R.string.stop_timer_alg), ShadowToast.getTextOfLatestToast());

        menu(R.id.ToggleTimer);
        dialog().findViewById(R.id.Butt2).performClick();
        assertFalse(cube.timerRunning);
        assertEquals(View.GONE, cube.findViewById(R.id.TimerPanel).getVisibility());
        menu(R.id.ApplyAlgorithm);
        assertNotNull(dialog().findViewById(R.id.BadAlgText));
    }

    @Test
    public void playedMovesCanBeSteppedBackAndForth() throws Exception {
        menu(R.id.ApplyAlgorithm);
        ((EditText) dialog().findViewById(R.id.NameText)).setText("R U'");
        dialog().findViewById(R.id.Butt2).performClick();
        // stepsLoaded is waited for too, since the step display must be ready before stepping.
        drive(SolverTest.SOLVED, () -> !twists.isEmpty() && cube.applyJob.isCompleted() && cube.stepsLoaded);
        TextView stepText = cube.findViewById(R.id.StepText);
        // After R U' the display stands at the last move, 2 of 2. Step Back sends the inverse of
        // U' as 'B', and Step Next sends U' again as 'b'.
        assertEquals("U'  2/2", stepText.getText().toString());
        cube.findViewById(R.id.StepBack).performClick();
        assertEquals("cube.twistQueue.add('B');", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals("R  1/2", stepText.getText().toString());
        cube.findViewById(R.id.StepNext).performClick();
        assertEquals("cube.twistQueue.add('b');", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void speedAndColoursFromTheSettingsReachThePage() {
        AppPrefs.AppSettings.speed = 200;
        // Pausing and resuming makes the screen reread the settings: the new speed is sent as
        // setDuration, with no toast.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("cube.setDuration(200);", shadowOf(web).getLastEvaluatedJavascript());
        assertNull(ShadowToast.getLatestToast());

        // The colour setting is flipped across a pause and resume, then flipped back. That resume
        // must have shown the warning toast and flagged the page for a style reset.
        AppPrefs.AppSettings.useCustomColors = !AppPrefs.AppSettings.useCustomColors;
        controller.pause().resume();
        AppPrefs.AppSettings.useCustomColors = !AppPrefs.AppSettings.useCustomColors;
        assertEquals(cube.getString(R.string.warn_color_change), ShadowToast.getTextOfLatestToast());
        assertTrue(client.needsStyleReset);
    }

    @Test
    public void presetPatternIsSentToThePage() {
        menu(R.id.ApplyPattern);
        ViewGroup presets = dialog().findViewById(R.id.AyshuKushumbi);
        // Preset buttons are tagged by index and carry the pattern key as content description.
        // Tapping the fifth sends that pattern's state and closes the dialog.
        presets.findViewWithTag(4).performClick();
        String key = presets.getChildAt(4).getContentDescription().toString();
        assertEquals("cube.setState('" + PatternUtils.patternStates.get(key) + "');", shadowOf(web).getLastEvaluatedJavascript());
        assertFalse(cube.patternDialog.isShowing());
    }

    @Test
    public void savedPatternIsKeptAndSurvivesAReload() throws Exception {
        String state = PatternUtils.patternStates.get("Cross");
        // The dialog shown before the menu is remembered, so drive can wait for a different one to
        // appear after the page's state has been read.
        AlertDialog selector = ShadowAlertDialog.getLatestAlertDialog();
        menu(R.id.SaveToPatterns);
        drive(state, () -> dialog() != selector && dialog() != null);
        AlertDialog dialog = dialog();
        // Saving with an empty name is refused with a toast, and no pattern is added.
        dialog.findViewById(R.id.Butt2).performClick();
        assertEquals(cube.getString(R.string.name_pattern), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppPrefs.Palette.patternCount);

        ((EditText) dialog.findViewById(R.id.NameText)).setText("  My cross ");
        // Spaces around the name are trimmed. Clearing the lists before load proves the pattern
        // was persisted with the state the page reported.
        dialog.findViewById(R.id.Butt2).performClick();
        AppPrefs.Palette.patternNames = new ArrayList<>();
        AppPrefs.Palette.patternStates = new ArrayList<>();
        AppPrefs.Palette.patternCount = 0;
        AppPrefs.load(cube);
        assertEquals(1, AppPrefs.Palette.patternCount);
        assertEquals("My cross", AppPrefs.Palette.patternNames.get(0));
        assertEquals(state, AppPrefs.Palette.patternStates.get(0));

        // the saved tab lists it, and a tap puts it on the cube
        menu(R.id.ApplyPattern);
        // Saved entries are tagged by index, so tag 0 is the pattern just saved.
        ViewGroup saved = dialog().findViewById(R.id.BusyGirl);
        saved.findViewWithTag(0).performClick();
        assertEquals("cube.setState('" + state + "');", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void aStateSavedBeforeIsNotSavedTwice() throws Exception {
        String state = PatternUtils.patternStates.get("Python");
        // A pattern with the same state is already stored, so saving reports its name 'Snake' and
        // the count stays unchanged.
        AppPrefs.Palette.patternNames.add("Snake");
        AppPrefs.Palette.patternStates.add(state);
        AppPrefs.Palette.patternCount++;
        int count = AppPrefs.Palette.patternCount;
        menu(R.id.SaveToPatterns);
        drive(state, () -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.Message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("'Snake'"));
        assertEquals(count, AppPrefs.Palette.patternCount);
    }

    @Test
    public void scrambleSends25To29Twists() throws Exception {
        cube.scrambleButton.performClick();
        drive(SolverTest.SOLVED, () -> !twists.isEmpty() && !client.busy && cube.solveButton.isEnabled());
        // All scramble twists go out in one script of 25 to 29 letters, each from the set below.
        String letters = twists.get(0).replace("cube.twistQueue.add('", "").replace("');", "");
        assertTrue(letters, letters.length() >= 25 && letters.length() <= 29);
        assertTrue(letters, letters.matches("[UuBbLlDdFfRrEeSsMm]+"));
    }

    /**
     * An 11-move scramble applied to the solved cube; drive reports it as the page's state in the
     * solve tests.
     */
    static final String STATE = SolverTest.apply(SolverTest.SOLVED, "R U F' L2 D B' R2 U' F D2 L'");

    /** The twists sent last, in standard notation, turn STATE solved. */
    void assertSolvesState() {
        // Takes only the latest twist script, turns each letter back into a move with fromTwist
        // and applies the moves to STATE, which must end solved.
        String letters = twists.get(twists.size() - 1).replace("cube.twistQueue.add('", "").replace("');", "");
        StringBuilder moves = new StringBuilder();
        for (char letter : letters.toCharArray()) {
            moves.append(CubeWebViewClient.fromTwist(letter)).append(' ');
        }
        assertEquals(SolverTest.SOLVED, SolverTest.apply(STATE, moves.toString()));
    }

    @Test
    public void solveSendsMovesThatSolveTheStateRead() throws Exception {
        cube.solveButton.performClick();
        // FridButton in the solve dialog starts the solution job, and drive answers the state read
        // with STATE.
        dialog().findViewById(R.id.FridButton).performClick();
        drive(STATE, () -> !twists.isEmpty() && cube.solutionJob.isCompleted());
        assertSolvesState();
    }

    @Test
    public void solveWorksWithTheCentresMovedBySliceTurns() throws Exception {
        // the whole cube turned a quarter about the up-down axis: the side colours trade places
        StringBuilder turned = new StringBuilder();
        for (char sticker : STATE.toCharArray()) {
            // Side stickers are rotated through the colours, g to o, o to b, b to r, r to g, while
            // the other stickers stay. With the centres moved, each face must end a single colour
            // matching its own centre, not the standard layout.
            int side = "gobr".indexOf(sticker);
            turned.append(side < 0 ? sticker : "obrg".charAt(side));
        }
        cube.solveButton.performClick();
        dialog().findViewById(R.id.FridButton).performClick();
        drive(turned.toString(), () -> !twists.isEmpty() && cube.solutionJob.isCompleted());
        String letters = twists.get(0).replace("cube.twistQueue.add('", "").replace("');", "");
        StringBuilder moves = new StringBuilder();
        for (char letter : letters.toCharArray()) {
            moves.append(CubeWebViewClient.fromTwist(letter)).append(' ');
        }
        String end = SolverTest.apply(turned.toString(), moves.toString());
        for (int face = 0; face < 54; face += 9) {
            char centre = end.charAt(face + 4);
            assertTrue(end, end.substring(face, face + 9).chars().allMatch(c -> c == centre));
        }
    }

    @Test
    public void advancedSolverListsSolutionsAndPlaysTheOneTapped() throws Exception {
        cube.solveButton.performClick();
        AlertDialog solver = dialog();
        solver.findViewById(R.id.AdvButton).performClick();
        ViewGroup solutions = solver.findViewById(R.id.SolutionItemHolder);
        // Once the state is read, SolutionItemHolder fills with rows. Tapping the first row's
        // Clicker must play a solution for STATE, close the dialog and stop the search.
        drive(STATE, () -> solutions.getChildCount() > 0);
        solutions.getChildAt(0).findViewById(R.id.Clicker).performClick();
        drive(STATE, () -> !twists.isEmpty() && cube.solutionJob.isCompleted());
        assertSolvesState();
        assertFalse(solver.isShowing());
        assertTrue(KociembaSolver.searchStopped);
    }

    @Test
    public void timerSaveRefusesAnEmptyNameAndSavesANamedSolve() throws Exception {
        menu(R.id.ToggleTimer);
        assertEquals(View.VISIBLE, cube.findViewById(R.id.TimerPanel).getVisibility());
        cube.playButton.performClick();
        dialog().findViewById(R.id.Butt2).performClick();
        assertTrue(cube.timerRunning);
        // The sleeps let real time pass, with a looper idle between them, so the stopped time
        // differs from 0 : 00 : 0.
        Thread.sleep(350);
        ShadowLooper.idleMainLooper();
        Thread.sleep(150);
        cube.playButton.performClick();
        assertFalse(cube.timerRunning);
        // The stopped time is shown in a message dialog and kept here to check the saved entry.
        String time = ((TextView) dialog().findViewById(R.id.Message)).getText().toString();
        assertNotEquals("0 : 00 : 0", time);
        ShadowLooper.idleMainLooper();

        AlertDialog saveDialog = dialog();
        // Saving with no name shows a toast and keeps the dialog open.
        saveDialog.findViewById(R.id.Butt2).performClick();
        assertEquals(cube.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());
        assertTrue(saveDialog.isShowing());

        ((EditText) saveDialog.findViewById(R.id.NameText)).setText("Morning");
        // A named save closes the dialog and stores the name and time as the first history entry.
        saveDialog.findViewById(R.id.Butt2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(saveDialog.isShowing());
        SolveHistoryArchive history = new SolveHistoryArchive(AppPrefs.AppFlags.savedSolves);
        assertEquals("Morning", history.Names.get(0));
        assertEquals(time, history.Times.get(0));
    }
}
