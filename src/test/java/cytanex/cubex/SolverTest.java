/*
 * Tests for the cube solver and the helpers around it. apply turns a move string into
 * MiscUtils.applyMove calls on a CubeSolver, so solutions are checked with the app's own move
 * code: a solve passes only when applying its moves to the scrambled state gives back SOLVED.
 * Other tests cover findSolution on a face entered rotated and on an impossible cube, the thread
 * the CoroutineHub launcher uses, and the pattern-exists dialog.
 */
package cytanex.cubex;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.cubex.input.CoroutineHub;
import app.cubex.input.PatternUtils;
import app.support.MiscUtils;
import cube.solver.CharTable;
import cube.solver.CubeSolver;
import cytanex.cubex.ui.MainActivity;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SolverTest {

    /**
     * The state every solve must reach, in the same sticker-string form as SolveUI's STAT extra.
     */
    static final String SOLVED = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww";

    /** Applies moves such as "R U' F2" to the state with the app's own move code. */
    static String apply(String state, String moves) {
        CubeSolver cube = new CubeSolver(state);
        // The string is trimmed and split on runs of whitespace; the continue skips the single
        // empty token that an empty or blank string produces.
        for (String move : moves.trim().split("\\s+")) {
            if (move.isEmpty()) {
                continue;
            }
            // No suffix gives turn code 1, a ' gives 2, and any other second character such as 2
            // gives 3; U' becomes applyMove(cube, 15, 2) because U is at index 1 of RUFBLD, and a
            // letter not in RUFBLD gives 13.
            int turn = move.length() == 1 ? 1 : move.charAt(1) == '\'' ? 2 : 3;
            MiscUtils.applyMove(cube, 14 + "RUFBLD".indexOf(move.charAt(0)), turn);
        }
        return new String(cube.cubeState);
    }

    /** Solves the scrambled cube and checks that the solution turns the scramble back to solved. */
    static CubeSolver solve(String scramble) {
        // The solver receives the scrambled state, and its moves are applied back to that same
        // state, where they must reach SOLVED.
        String state = apply(SOLVED, scramble);
        CubeSolver solver = new CubeSolver(state);
        solver.solve();
        assertTrue(scramble, solver.solved);
        assertEquals(scramble, SOLVED, apply(state, solver.moves));
        // moveCount must equal the number of space-separated moves, and be 0 for an empty
        // solution, where split would still return one empty token.
        assertEquals(solver.moves.isEmpty() ? 0 : solver.moves.split(" ").length, solver.moveCount);
        return solver;
    }

    @Test
    public void solvesEachStage() {
        solve("");                                           // solved already
        solve("D R");                                        // cross only
        solve("R U' R'");                                    // one pair
        solve("R U2 R' U' R U' R'");                         // top face only
        solve("R U R' U' R' F R2 U' R' U' R U R' F'");       // last layer only
        solve("U");                                          // final turn only
        solve("F R' U2 B L D' R2 U F' L2 B' D R U' L B2 F D2 R' U");
    }

    @Test
    public void aTurnWithNoTableEntryLeavesTheCubeAsItIs() throws InterruptedException {
        CubeSolver cube = new CubeSolver(SOLVED);
        // A turn code of 0 must return within 5 seconds and change no sticker; running it on a
        // daemon thread lets a turn that never ends fail the test without keeping the JVM alive.
        Thread turn = new Thread(() -> MiscUtils.applyMove(cube, 14, 0));
        turn.setDaemon(true);
        turn.start();
        turn.join(5000);
        assertFalse("turn ended", turn.isAlive());
        assertEquals(SOLVED, new String(cube.cubeState));
    }

    @Test
    public void solvesScrambles() {
        // The fixed seed makes the 300 scrambles of 25 moves the same on every run; apply's trim
        // removes the trailing space each scramble ends with.
        Random random = new Random(4);
        for (int n = 0; n < 300; n++) {
            StringBuilder scramble = new StringBuilder();
            for (int i = 0; i < 25; i++) {
                scramble.append("RUFBLD".charAt(random.nextInt(6))).append(new String[]{"", "'", "2"}[random.nextInt(3)]).append(' ');
            }
            solve(scramble.toString());
        }
    }

    @Test
    public void findSolutionTurnsBackAFaceEnteredTurnedAndRefusesAnImpossibleCube() {
        String state = apply(SOLVED, "F R' U2 B L D' R2 U F' L2 B' D R U' L B2 F D2 R' U");
        char[] stickers = state.toCharArray();
        // the front face's stickers entered a quarter turn round
        String turned = "" + stickers[6] + stickers[3] + stickers[0] + stickers[7] + stickers[4] + stickers[1] + stickers[8] + stickers[5] + stickers[2] + state.substring(9);
        // findSolution must recognise the rotated face and return the state with that face back in
        // its original order.
        assertEquals(state, PatternUtils.findSolution(turned));
        // one edge flipped
        char[] flipped = state.toCharArray();
        char first = flipped[1];
        flipped[1] = flipped[41];
        flipped[41] = first;
        // Swapping the stickers at 1 and 41 gives a state that no sequence of turns can reach, and
        // findSolution must return null rather than a solution.
        assertNull(PatternUtils.findSolution(new String(flipped)));
    }

    @Test
    public void launcherRunsTheTaskOffTheCallingThread() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        Thread caller = Thread.currentThread();
        // The latch counts down only when the task runs on a thread other than the test's, so a
        // launcher that ran it inline would make the await time out after 5 seconds.
        CoroutineHub.launcher.launch(() -> {
            if (Thread.currentThread() != caller) {
                ran.countDown();
            }
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void patternExistsDialogNamesThePatternAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog must open with a null second argument and quote the pattern name in its
        // message.
        PatternUtils.showPatternExistsDialog(activity, null, "Spiral");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This pattern is already saved as 'Spiral'.",
                ((TextView) dialog.findViewById(R.id.Message)).getText().toString());
        // Butt2 is the button expected to close the dialog.
        dialog.findViewById(R.id.Butt2).performClick();
        assertFalse(dialog.isShowing());
    }
}
