/*
 * Covers the pattern screens: picking presets from PreDefinedPatterns, solving between two states
 * in PatternSolver, and saving, listing and deleting custom patterns. Tests pass states as
 * 54-character strings in intent extras, read sent intents from the activity shadows, and check
 * nets by reading each cell view's ColorDrawable. Custom patterns live in static AppPrefs.Palette
 * lists and a count. emptyStore() clears these before and after every test, and tests call
 * AppPrefs.load to show a change reached storage. ManualInputTest, SolverTest and StartTest supply
 * move application and helpers shared with other test classes.
 */
package cytanex.cubex;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.cubex.input.PatternUtils;
import cube.solver.CubeSolver;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.MainActivity;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.utils.AppPrefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternsTest {

    static final String SOLVED = PatternSolver.SOLVED;

    /**
     * Running both before and after keeps stored patterns from leaking into or out of this class
     * through the static store.
     */
    @Before
    @After
    public void emptyStore() {
        AppPrefs.AppFlags.introShown = true;
        AppPrefs.Palette.patternCount = 0;
        AppPrefs.Palette.patternNames = new ArrayList<>();
        AppPrefs.Palette.patternStates = new ArrayList<>();
        AppPrefs.Palette.faces = new ArrayList<>();
    }

    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup runs work the activity posted while starting, so views and dialogs
        // are in place when a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View tile(PreDefinedPatterns patterns, String key) {
        // Preset tiles are found by a tag equal to their key in PatternUtils.patternStates, such
        // as "Wire".
        return patterns.findViewById(R.id.PreDefList).findViewWithTag(key);
    }

    static int colour(View net, int cell) {
        // Net cells have ids named s_1 to s_54, looked up by name. Cell n shows character n - 1 of
        // a state, and its background must be a ColorDrawable or the cast fails.
        View view = net.findViewById(net.getResources().getIdentifier("s_" + cell, "id", net.getContext().getPackageName()));
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static void save(String name, String state) {
        // Writes only the in-memory lists and keeps patternCount equal to their length, as the
        // screens expect.
        AppPrefs.Palette.patternNames.add(name);
        AppPrefs.Palette.patternStates.add(state);
        AppPrefs.Palette.patternCount++;
    }

    @Test
    public void pickingAPresetOpensPatternSolverWithItsState() {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.PatternsButton).performClick();
        PreDefinedPatterns patterns = start(PreDefinedPatterns.class, shadowOf(main).getNextStartedActivity());
        assertEquals(25, ((LinearLayout) patterns.findViewById(R.id.PreDefList)).getChildCount());
        tile(patterns, "Wire").performClick();
        Intent sent = shadowOf(patterns).getNextStartedActivity();
        assertEquals(PatternSolver.class.getName(), sent.getComponent().getClassName());
        String wire = PatternUtils.patternStates.get("Wire");
        assertEquals(wire, sent.getStringExtra("ToState"));
        assertEquals(SOLVED, sent.getStringExtra("FromState"));
        PatternSolver solver = start(PatternSolver.class, sent);
        assertEquals(wire, solver.toState);
        // Net cell 8 shows character 7 of the state, since cells count from 1.
        assertEquals(PreDefinedPatterns.colorForFace(wire.charAt(7)), colour(solver.findViewById(R.id.ToNet), 8));
        // With "From" the picked pattern is the start and the given target stays.
        PreDefinedPatterns from = start(PreDefinedPatterns.class, new Intent().putExtra("From", true).putExtra("ToState", SOLVED));
        tile(from, "Wire").performClick();
        Intent fromSent = shadowOf(from).getNextStartedActivity();
        assertEquals(wire, fromSent.getStringExtra("FromState"));
        assertEquals(SOLVED, fromSent.getStringExtra("ToState"));
    }

    @Test
    public void backReturnsToPatternSolverOnlyWhenItOpenedTheList() {
        String wire = PatternUtils.patternStates.get("Wire");
        PreDefinedPatterns fromSolver = start(PreDefinedPatterns.class, new Intent().putExtra("To", true).putExtra("FromState", wire).putExtra("ToState", SOLVED));
        fromSolver.onBackPressed();
        Intent back = shadowOf(fromSolver).getNextStartedActivity();
        assertEquals(PatternSolver.class.getName(), back.getComponent().getClassName());
        assertEquals(wire, back.getStringExtra("FromState"));
        assertTrue(fromSolver.isFinishing());
        // Only the six centre positions, 4, 13, 22, 31, 40 and 49, hold a colour letter; every
        // other position is 's'.
        String blank = "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss";
        PreDefinedPatterns fromSettings = start(PreDefinedPatterns.class, new Intent().putExtra("To", true).putExtra("GotoCust", true)
                .putExtra("FromSettings", true).putExtra("FromState", blank).putExtra("ToState", blank));
        assertTrue(fromSettings.patternList.isShown());
        fromSettings.onBackPressed();
        assertNull(shadowOf(fromSettings).getNextStartedActivity());
        assertTrue(fromSettings.isFinishing());
    }

    @Test
    public void longPressShowsThePatternsCells() {
        PreDefinedPatterns patterns = start(PreDefinedPatterns.class, new Intent());
        tile(patterns, "Spiral").performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(patterns.getString(R.string.spiral), ((TextView) dialog.findViewById(R.id.Tit)).getText().toString());
        String spiral = PatternUtils.patternStates.get("Spiral");
        View root = dialog.findViewById(R.id.root);
        for (int cell = 1; cell <= 54; cell++) {
            assertEquals(PreDefinedPatterns.colorForFace(spiral.charAt(cell - 1)), colour(root, cell));
        }
        dialog.findViewById(R.id.Butt3).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shownMovesTurnTheFromStateIntoTheToState() {
        String from = PatternUtils.patternStates.get("Checkerboard");
        String to = PatternUtils.patternStates.get("CubeInCube");
        PatternSolver solver = start(PatternSolver.class, new Intent().putExtra("WithData", true).putExtra("FromState", from).putExtra("ToState", to));
        solver.findViewById(R.id.SolveButton).performClick();
        Intent shown = shadowOf(solver).getNextStartedActivity();
        assertEquals(SolveUI.class.getName(), shown.getComponent().getClassName());
        assertEquals(from, shown.getStringExtra("STAT"));
        String[] moves = shown.getStringArrayExtra("SOL");
        assertEquals(moves.length, shown.getIntExtra("LEN", -1));
        assertEquals(to, ManualInputTest.apply(from, String.join(" ", moves)));
    }

    @Test
    public void aStateWithNoSolutionIsNotSolved() {
        // The centres-only state has no solution, so Solve must start nothing and show the
        // invalid_title toast.
        String blank = "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss";
        PatternSolver solver = start(PatternSolver.class, new Intent().putExtra("WithData", true).putExtra("FromState", blank).putExtra("ToState", SOLVED));
        solver.findViewById(R.id.SolveButton).performClick();
        assertNull(shadowOf(solver).getNextStartedActivity());
        assertEquals(solver.getString(R.string.invalid_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPatternEnteredByHandIsStoredAndListedAfterAReload() throws Exception {
        PreDefinedPatterns patterns = start(PreDefinedPatterns.class, new Intent());
        patterns.findViewById(R.id.NewPattern).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.NameText);
        assertEquals(patterns.getString(R.string.my_pattern) + " 1", name.getText().toString());
        name.setText(" Zigzag ");
        dialog.findViewById(R.id.ManIP).performClick();
        Intent manual = shadowOf(patterns).getNextStartedActivity();
        assertEquals(ManualInput.class.getName(), manual.getComponent().getClassName());
        assertEquals("Zigzag", manual.getStringExtra("PatternName"));
        String state = ManualInputTest.apply(SOLVED, "R2 L2 U2 D2");
        ManualInput input = ManualInputTest.start(manual.putExtra("PreSet", true).putExtra("PreSetState", state.toCharArray()));
        ManualInputTest.pressAction(input);
        // The intent ManualInput starts after saving is kept, then the store is wiped and
        // reloaded, so the list built from that intent reads only what was stored.
        Intent back = shadowOf(input).getNextStartedActivity();
        emptyStore();
        AppPrefs.load(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList("Zigzag"), AppPrefs.Palette.patternNames);
        assertEquals(Arrays.asList(state), AppPrefs.Palette.patternStates);
        PreDefinedPatterns listed = start(PreDefinedPatterns.class, back);
        assertTrue(listed.patternList.isShown());
        assertEquals("Zigzag", listed.patternNames.get(0).getText().toString());
        // Clicking the custom row must send the stored state as ToState.
        listed.patternRows.get(0).performClick();
        assertEquals(state, shadowOf(listed).getNextStartedActivity().getStringExtra("ToState"));
    }

    @Test
    public void aPatternWithAnEmptyNameIsRefused() {
        PreDefinedPatterns patterns = start(PreDefinedPatterns.class, new Intent());
        patterns.findViewById(R.id.NewPattern).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.NameText)).setText("");
        dialog.findViewById(R.id.ManIP).performClick();
        dialog.findViewById(R.id.CamIP).performClick();
        assertNull(shadowOf(patterns).getNextStartedActivity());
        assertEquals(patterns.getString(R.string.name_pattern), ShadowToast.getTextOfLatestToast());
        assertFalse(patterns.isFinishing());
    }

    @Test
    public void newPatternByCameraAsksForThePermission() {
        // A denied camera shows the cam_perm toast and keeps the list open. A second try that is
        // granted must open CameraInput as a new pattern with the name and the given target, and
        // close the list.
        PreDefinedPatterns patterns = start(PreDefinedPatterns.class, new Intent().putExtra("ToState", SOLVED));
        patterns.findViewById(R.id.NewPattern).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.NameText)).setText("Seen");
        dialog.findViewById(R.id.CamIP).performClick();
        StartTest.answerCamera(patterns, false);
        assertEquals(patterns.getString(R.string.cam_perm), ShadowToast.getTextOfLatestToast());
        assertFalse(patterns.isFinishing());
        dialog.findViewById(R.id.CamIP).performClick();
        StartTest.answerCamera(patterns, true);
        Intent camera;
        do {
            // The permission requests come first.
            camera = shadowOf(patterns).getNextStartedActivity();
        } while (camera.getComponent() == null);
        assertEquals(CameraInput.class.getName(), camera.getComponent().getClassName());
        assertEquals("Seen", camera.getStringExtra("PatternName"));
        assertTrue(camera.getBooleanExtra("New", false));
        assertEquals(SOLVED, camera.getStringExtra("ToState"));
        assertTrue(patterns.isFinishing());
    }

    @Test
    public void deleteNeedsTwoClicksAndRemovesThePatternFromTheStore() {
        save("First", ManualInputTest.apply(SOLVED, "R"));
        save("Second", ManualInputTest.apply(SOLVED, "U"));
        PreDefinedPatterns patterns = start(PreDefinedPatterns.class, new Intent());
        patterns.findViewById(R.id.CustTab).performClick();
        assertTrue(patterns.patternList.isShown());
        patterns.patternIcons.get(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Butt1).performClick();
        assertEquals(patterns.getString(R.string.sureyn), ((TextView) dialog.findViewById(R.id.Mess)).getText().toString());
        assertEquals(2, AppPrefs.Palette.patternCount);
        dialog.findViewById(R.id.Butt1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, patterns.patternList.getChildCount());
        // The remaining row is renumbered from "2. " to "1. ".
        assertEquals("1. ", patterns.patternNumbers.get(0).getText().toString());
        emptyStore();
        AppPrefs.load(patterns);
        assertEquals(1, AppPrefs.Palette.patternCount);
        assertEquals(Arrays.asList("Second"), AppPrefs.Palette.patternNames);
        // The renumbered row opens its own dialog, and a first click there only asks again.
        patterns.patternRows.get(0).performLongClick();
        // The dialog of the renumbered row belongs to "Second", and it starts again from the
        // confirmation step.
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("Second", ((TextView) second.findViewById(R.id.Tit)).getText().toString());
        second.findViewById(R.id.Butt1).performClick();
        assertEquals(1, AppPrefs.Palette.patternCount);
    }

    @Test
    public void randomGivesAReachableState() {
        PatternSolver solver = start(PatternSolver.class, new Intent());
        solver.findViewById(R.id.ToMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.tRandom));
        assertNotEquals(SOLVED, solver.toState);
        CubeSolver cube = new CubeSolver(solver.toState);
        cube.solve();
        assertTrue(cube.solved);
        assertEquals(PreDefinedPatterns.colorForFace(solver.toState.charAt(0)), colour(solver.findViewById(R.id.ToNet), 1));
        assertEquals(SOLVED, solver.fromState);
        // The from-state's menu hands both states on.
        solver.findViewById(R.id.FromMenu).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Choosing presets for the start must open the list in "From" mode, carrying the random
        // target along.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.PreDefined));
        Intent list = shadowOf(solver).getNextStartedActivity();
        assertTrue(list.getBooleanExtra("From", false));
        assertEquals(solver.toState, list.getStringExtra("ToState"));
    }

    @Test
    public void netAfterFShowsTheTurnedStickersBesideF() {
        PatternSolver solver = start(PatternSolver.class, new Intent().putExtra("WithData", true).putExtra("FromState", SOLVED).putExtra("ToState", ManualInputTest.apply(SOLVED, "F")));
        View net = solver.findViewById(R.id.ToNet);
        ViewGroup column = net.findViewById(R.id.sPage2);
        // U's row above F takes L's colour, D's row below F takes R's.
        ViewGroup up = (ViewGroup) ((ViewGroup) column.getChildAt(0)).getChildAt(2), down = (ViewGroup) ((ViewGroup) column.getChildAt(2)).getChildAt(0);
        for (int i = 0; i < 3; i++) {
            // Expected colours come from net cells 32 and 14 rather than fixed values, so the
            // check holds whatever colours the net uses.
            assertEquals(colour(net, 32), ((ColorDrawable) up.getChildAt(i).getBackground()).getColor());
            assertEquals(colour(net, 14), ((ColorDrawable) down.getChildAt(i).getBackground()).getColor());
        }
    }
}
