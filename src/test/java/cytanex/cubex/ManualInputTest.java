/*
 * Robolectric tests of the manual cube input screen. Stickers are painted by picking a colour
 * button and tapping FA_ views, or they are preset through the PreSet and PreSetState extras. The
 * action button then solves the cube, rejects it or hands it on. The From, New and ToState extras
 * choose the mode, and so what the action and back buttons open. Views are found by resource name,
 * taps go through touch events plus one second of looper time, and solving is awaited by polling.
 */
package cytanex.cubex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.support.MiscUtils;
import cube.solver.CubeSolver;
import cytanex.cubex.ui.KociembaSolver;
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
public class ManualInputTest {

    static final String SOLVED = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww";

    @Before
    public void quiet() {
        // Each test starts with the tips marked as shown and scan mode stored as true; tests that
        // change either flag rely on this reset.
        AppPrefs.AppFlags.introShown = true;
        AppPrefs.AppSettings.isScanMode = true;
    }

    /** Applies moves such as "R U' F2" to state with the app's own move code. */
    static String apply(String state, String moves) {
        // A bare CubeSolver whose cubeState is replaced by the given letters, so the moves act on
        // that state.
        CubeSolver cube = new CubeSolver();
        cube.cubeState = state.toCharArray();
        // trim and splitting on runs of spaces mean that double spaces add no moves; an empty
        // string yields one empty token, which the check below skips.
        for (String move : moves.trim().split(" +")) {
            if (!move.isEmpty()) {
                // The face letter becomes 14 plus its place in RUFBLD, from R as 14 to D as 19. A
                // one-letter move passes 1, a prime passes 2, and anything else, such as the 2 in
                // F2, passes 3.
                MiscUtils.applyMove(cube, 14 + "RUFBLD".indexOf(move.charAt(0)), move.length() == 1 ? 1 : move.charAt(1) == '\'' ? 2 : 3);
            }
        }
        return new String(cube.cubeState);
    }

    static ManualInput start(Intent intent) {
        ManualInput input = Robolectric.buildActivity(ManualInput.class, intent).setup().get();
        // Runs work posted during start-up before the test looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
        return input;
    }

    static void touch(View view) {
        // A down then an up at (1,1) inside the view reach its touch handling as a real tap would;
        // the second of looper time lets animations and delayed posts finish.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static View view(ManualInput input, String name) {
        // Ids are looked up by name, so sticker views can be addressed as FA_1 to FA_54 or OP_1 to
        // OP_54 built from a number.
        return input.findViewById(input.getResources().getIdentifier(name, "id", input.getPackageName()));
    }

    /** Presses the action button and waits until the solving thread has shown its result. */
    static void pressAction(ManualInput input) throws InterruptedException {
        touch(input.actionButtonText);
        // Up to 600 rounds of 50 ms, about 30 s.
        for (int i = 0; i < 600; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // A started activity counts as a result, and so does any dialog other than a
            // ProgressDialog; a ProgressDialog alone is not taken as one.
            if (shadowOf(input).peekNextStartedActivity() != null || (latest != null && !(latest instanceof ProgressDialog))) {
                return;
            }
        }
        fail("no result");
    }

    static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Tit)).getText().toString();
    }

    @Test
    public void enteredScrambleIsSolvedBySolution() throws Exception {
        String scrambled = apply(SOLVED, "R U F' L2 D B' U2 R'");
        ManualInput input = start(new Intent());
        // The button names follow the same letter order as the state, so a letter's index in
        // gobryw picks its button.
        String buttons = "gobryw";
        String[] names = {"SelectGreen", "SelectOrange", "SelectBlue", "SelectRed", "SelectYellow", "SelectWhite"};
        for (int i = 0; i < 54; i++) {
            // Index 4 of each face, its centre, is skipped, yet the assertion below still expects
            // all 54 letters to match.
            if (i % 9 != 4) {
                touch(view(input, names[buttons.indexOf(scrambled.charAt(i))]));
                // FA_ ids count from 1, so index i is painted through FA_(i+1).
                view(input, "FA_" + (i + 1)).performClick();
            }
        }
        assertEquals(scrambled, new String(input.cubeState));
        // A complete cube labels the action with the solve text plus "!".
        assertEquals(input.getString(R.string.solve) + "!", input.actionButtonText.getText().toString());
        pressAction(input);
        Intent shown = shadowOf(input).getNextStartedActivity();
        assertEquals(SolveUI.class.getName(), shown.getComponent().getClassName());
        assertEquals(scrambled, shown.getStringExtra("STAT"));
        // Replaying the solution on the entered cube with the same move code must give SOLVED.
        assertEquals(SOLVED, apply(scrambled, String.join(" ", shown.getStringArrayExtra("SOL"))));
    }

    @Test
    public void theAdvancedSolverOpensTheTwoPhaseListWithTheEnteredCube() throws Exception {
        String scrambled = apply(SOLVED, "R U F' L2");
        // advancedSolver sends the action to KociembaSolver; the finally block sets it back to
        // false for the other tests.
        AppPrefs.AppSettings.advancedSolver = true;
        try {
            ManualInput input = start(new Intent().putExtra("PreSet", true).putExtra("PreSetState", scrambled.toCharArray()));
            pressAction(input);
            Intent shown = shadowOf(input).getNextStartedActivity();
            assertEquals(KociembaSolver.class.getName(), shown.getComponent().getClassName());
            assertEquals(scrambled, shown.getStringExtra("STAT"));
        } finally {
            AppPrefs.AppSettings.advancedSolver = false;
        }
    }

    @Test
    public void incompleteCubeShowsNoActionButton() {
        ManualInput input = start(new Intent());
        // Tapping a sticker before any colour is picked raises the pick_first toast.
        view(input, "FA_1").performClick();
        assertEquals(input.getString(R.string.pick_first), ShadowToast.getTextOfLatestToast());
        touch(view(input, "SelectGreen"));
        // FA_1 to FA_53 are painted green, skipping the 1-based centres 5, 14, 23 and so on; FA_54
        // stays unpainted, so the cube is incomplete.
        for (int i = 1; i <= 53; i++) {
            if (i % 9 != 5) {
                view(input, "FA_" + i).performClick();
            }
        }
        // FA_52 maps to cubeState index 51.
        assertEquals('g', input.cubeState[52 - 1]);
        assertNull(input.actionButtonText);
        // Without the action button, the navigation holder keeps just two children.
        assertEquals(2, ((LinearLayout) view(input, "NavigationButtonHolder")).getChildCount());
    }

    @Test
    public void impossibleCubeShowsInvalidAlert() throws Exception {
        // Swapping indices 1 and 10 leaves every colour count the same.
        char[] state = apply(SOLVED, "R U").toCharArray();
        char swap = state[1];
        state[1] = state[10];
        state[10] = swap;
        ManualInput input = start(new Intent().putExtra("PreSet", true).putExtra("PreSetState", state));
        pressAction(input);
        // No activity starts; the invalid alert is the only result.
        assertNull(shadowOf(input).peekNextStartedActivity());
        assertEquals(input.getString(R.string.invalid_title), dialogTitle());
    }

    @Test
    public void presetPaintsAllStickers() {
        String state = apply(SOLVED, "F R");
        ManualInput input = start(new Intent().putExtra("PreSet", true).putExtra("PreSetState", state.toCharArray()));
        for (int i = 0; i < 54; i++) {
            // Both the OP_ view and the FA_ view of a sticker must carry the tint for its letter.
            int colour = ManualInput.colorForStateChar(state.charAt(i));
            assertEquals(colour, view(input, "OP_" + (i + 1)).getBackgroundTintList().getDefaultColor());
            assertEquals(colour, view(input, "FA_" + (i + 1)).getBackgroundTintList().getDefaultColor());
        }
        assertTrue(input.actionButtonText.isShown());
    }

    @Test
    public void viewToggleAndPagingChangeTheView() {
        ManualInput input = start(new Intent());
        View holder = view(input, "HolderToAnimate");
        // One page per face: face 1 moves the holder left by the full screen width.
        touch(view(input, "NextButton"));
        assertEquals(1, input.currentFace);
        assertEquals(-input.getResources().getDisplayMetrics().widthPixels, input.cubeHolder.getX(), 1);
        assertTrue(input.previousButtonLayout.isEnabled());
        // ChangeView switches mode and raises the holder by TheHolder's height, and the second of
        // looper time lets that animation finish. In this mode Next is disabled.
        view(input, "ChangeView").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(input.scanModeActive);
        assertEquals(-view(input, "TheHolder").getHeight(), holder.getTranslationY(), 1);
        assertFalse(input.nextButtonLayout.isEnabled());
        // Toggling again returns the holder to 0 and enables Next again.
        view(input, "ChangeView").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(input.scanModeActive);
        assertEquals(0, holder.getTranslationY(), 1);
        assertTrue(input.nextButtonLayout.isEnabled());
        touch(view(input, "PreviousButton"));
        assertEquals(0, input.currentFace);
        assertEquals(0, input.cubeHolder.getX(), 1);
        // With the stored flag false, a new screen starts with scanModeActive true and the holder
        // already raised.
        AppPrefs.AppSettings.isScanMode = false;
        ManualInput openCube = start(new Intent());
        assertTrue(openCube.scanModeActive);
        assertEquals(-view(openCube, "TheHolder").getHeight(), view(openCube, "HolderToAnimate").getTranslationY(), 1);
        assertFalse(openCube.nextButtonLayout.isEnabled());
    }

    @Test
    public void firstUseTipsPageAndAreShownOnce() throws Exception {
        AppPrefs.AppFlags.introShown = false;
        ManualInput input = start(new Intent());
        // The tips dialog appears after start-up work, so the looper is polled for up to about 5
        // s.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog tips = ShadowDialog.getLatestDialog();
        TextView counter = tips.findViewById(R.id.TipCounter);
        // The counter shows the page over the total of three pages.
        assertEquals("1/3", counter.getText().toString());
        tips.findViewById(R.id.TipNext).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2/3", counter.getText().toString());
        tips.findViewById(R.id.TipBack).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1/3", counter.getText().toString());
        // Skip closes the dialog at once and stores introShown, so later starts show no tips.
        tips.findViewById(R.id.TipSkip).performClick();
        assertFalse(tips.isShowing());
        assertTrue(AppPrefs.AppFlags.introShown);
    }

    @Test
    public void setModeSendsStateToPatternSolver() throws Exception {
        char[] state = apply(SOLVED, "U R").toCharArray();
        // From with ToState selects set mode: the action label reads set, the entered cube goes
        // out as FromState, and ToState is passed through.
        ManualInput input = start(new Intent().putExtra("From", true).putExtra("ToState", SOLVED)
                .putExtra("PreSet", true).putExtra("PreSetState", state));
        assertEquals(input.getString(R.string.set), input.actionButtonText.getText().toString());
        pressAction(input);
        Intent sent = shadowOf(input).getNextStartedActivity();
        assertEquals(PatternSolver.class.getName(), sent.getComponent().getClassName());
        assertEquals(new String(state), sent.getStringExtra("FromState"));
        assertEquals(SOLVED, sent.getStringExtra("ToState"));
    }

    @Test
    public void solvedCubeShowsSolvedAlertAndMainOpensManualInput() throws Exception {
        ManualInput input = start(new Intent().putExtra("PreSet", true).putExtra("PreSetState", SOLVED.toCharArray()));
        // The alert for a solved cube comes from the tap itself, so touch is enough without
        // pressAction's polling.
        touch(input.actionButtonText);
        assertEquals(input.getString(R.string.solved_title), dialogTitle());
        // Butt2 restarts manual input and finishes this screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.Butt2).performClick();
        assertEquals(ManualInput.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        assertTrue(input.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ManualButton).performClick();
        assertEquals(ManualInput.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesToTheScreenOfTheMode() {
        // New with ToState: back opens the pattern list with GotoCust set and ToState carried
        // along.
        ManualInput input = start(new Intent().putExtra("New", true).putExtra("ToState", SOLVED));
        touch(view(input, "backButton"));
        Intent back = shadowOf(input).getNextStartedActivity();
        assertEquals(PreDefinedPatterns.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("GotoCust", false));
        assertEquals(SOLVED, back.getStringExtra("ToState"));
        assertTrue(input.isFinishing());
        // Without any mode extras, back just finishes the screen and starts nothing.
        ManualInput plain = start(new Intent());
        touch(view(plain, "backButton"));
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertTrue(plain.isFinishing());
    }

    @Test
    public void openCubeRFaceMeetsDAlongTheirEdge() {
        ManualInput input = start(new Intent());
        int[] onD = new int[2], onR = new int[2];
        // R lies below D: each of D's stickers on the R edge sits over the R sticker it touches.
        for (int[] pair : new int[][] {{52, 18}, {53, 17}, {54, 16}}) {
            view(input, "OP_" + pair[0]).getLocationInWindow(onD);
            view(input, "OP_" + pair[1]).getLocationInWindow(onR);
            // Only x positions are compared, and the order runs opposite: as D runs from 52 to 54,
            // R runs from 18 down to 16 along the shared edge.
            assertEquals("OP_" + pair[1], onD[0], onR[0]);
        }
    }
}
