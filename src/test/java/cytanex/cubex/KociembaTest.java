/*
 * Robolectric tests of the two-phase solver screen. The search runs while the tests alternately
 * idle the main looper and sleep until a condition holds, and an emptied status area marks the end
 * of a search. Each solution found adds a row whose moves, length label and buttons are checked.
 * Moves are verified by replaying the scramble and the solution through CubeStringConverter and
 * comparing the result with the solved string.
 */
package cytanex.cubex;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.SolveUI;
import kociemba.CubeStringConverter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KociembaTest {
    /**
     * Nine letters per face in the order g, o, b, r, y, w, so the centres sit at indices 4, 13, 22
     * and so on.
     */
    static final String SOLVED = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww";
    /** The app's own face turns made these from the solved cube. */
    static final String SHORT_SCRAMBLE = "R U F' L2 B D' R2 U' F2 L B' U2";
    /**
     * The search tests use SHORT_STATE because its solutions are checked by replaying
     * SHORT_SCRAMBLE. LONG_STATE is used where the search must still be running after its first
     * solution.
     */
    static final String SHORT_STATE = "yrwogboryryyrogrbggowobgogwgwgyryowborbbygrorbbywwwwyb";
    static final String LONG_STATE = "brrygogwbbbbboboyorgrybowrywbwwrogooyrwrywgworgyywgggy";

    static KociembaSolver open(String state) {
        // SOL is sent empty and STAT carries the 54-letter cube; the leaving-the-screen test sends
        // STAT alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KociembaSolver.class)
                .putExtra("SOL", "").putExtra("STAT", state);
        return Robolectric.buildActivity(KociembaSolver.class, intent).setup().get();
    }

    /** Runs the UI thread until the search ends (the stop button goes) or stop holds. */
    static void runUntil(KociembaSolver solver, java.util.function.BooleanSupplier stop) throws InterruptedException {
        // At most 600 rounds of 50 ms, about 30 s; the final idle handles whatever was posted
        // during the last sleep.
        for (int i = 0; i < 600 && !stop.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static KociembaSolver searched() throws InterruptedException {
        KociembaSolver solver = open(SHORT_STATE);
        // An empty status area marks the end of the search.
        runUntil(solver, () -> solver.statusLayout.getChildCount() == 0);
        return solver;
    }

    /** The rows that show a solution, newest first. */
    static View[] solutionRows(KociembaSolver solver) {
        // Rows whose ItemsHolder is hidden are left out, so only rows holding a solution count.
        return java.util.stream.IntStream.range(0, solver.solutionsContainer.getChildCount())
                .mapToObj(solver.solutionsContainer::getChildAt)
                .filter(row -> row.findViewById(R.id.ItemsHolder).getVisibility() == View.VISIBLE).toArray(View[]::new);
    }

    static String moves(View row) {
        return ((TextView) row.findViewById(R.id.MovesLabel)).getText().toString();
    }

    @Test
    public void searchListsShorterSolutionsThatSolveTheCube() throws InterruptedException {
        KociembaSolver solver = searched();
        View[] rows = solutionRows(solver);
        assertTrue(rows.length >= 2);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(SOLVED, CubeStringConverter.convert(SHORT_SCRAMBLE + " " + moves(rows[i])));
            // Length counts space-separated tokens, so "R U2 F'" has length 3.
            int length = moves(rows[i]).split(" ").length;
            assertEquals(solver.getString(R.string.solution_moves, length),
                    ((TextView) rows[i].findViewById(R.id.SolverStatusTest)).getText().toString());
            // Newest rows are on top, and each solution found is shorter than the one before.
            if (i > 0) {
                assertTrue(length > moves(rows[i - 1]).split(" ").length);
            }
        }
        // Left alone, the search ends with the optimal-found status.
        assertEquals(solver.getString(R.string.optimal_found), solver.statusText.getText().toString());
    }

    @Test
    public void stopEndsTheSearch() throws InterruptedException {
        KociembaSolver solver = open(LONG_STATE);
        // Waiting for a first solution makes stop land while the search is still going.
        runUntil(solver, () -> solver.solutionCount > 0);
        solver.findViewById(R.id.StopButton).performClick();
        runUntil(solver, () -> solver.statusLayout.getChildCount() == 0);
        assertEquals(0, solver.statusLayout.getChildCount());
        // A stopped search shows solver_stopped rather than optimal_found.
        assertEquals(solver.getString(R.string.solver_stopped), solver.statusText.getText().toString());
    }

    @Test
    public void leavingTheScreenEndsTheSearch() throws InterruptedException {
        // Built without the SOL extra, unlike open().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KociembaSolver.class).putExtra("STAT", LONG_STATE);
        org.robolectric.android.controller.ActivityController<KociembaSolver> controller =
                Robolectric.buildActivity(KociembaSolver.class, intent).setup();
        KociembaSolver solver = controller.get();
        runUntil(solver, () -> solver.solutionCount > 0);
        // Pausing, stopping and destroying the screen must end the search without any button being
        // pressed.
        controller.pause().stop().destroy();
        runUntil(solver, () -> solver.statusLayout.getChildCount() == 0);
        assertEquals(0, solver.statusLayout.getChildCount());
    }

    @Test
    public void copyPutsTheMovesOnTheClipboard() throws InterruptedException {
        KociembaSolver solver = searched();
        // Row 0 is the newest row and so the shortest solution.
        View row = solutionRows(solver)[0];
        row.findViewById(R.id.CopyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) solver.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(moves(row), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(solver.getString(R.string.clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void solveOpensThePlayerWithTheMoves() throws InterruptedException {
        KociembaSolver solver = searched();
        // The second row needs the search to have found at least two solutions.
        View row = solutionRows(solver)[1];
        row.findViewById(R.id.SolveButton).performClick();
        Intent started = shadowOf(solver).getNextStartedActivity();
        assertEquals(SolveUI.class.getName(), started.getComponent().getClassName());
        // The moves string is split on spaces into SOL, LEN carries the count, and STAT carries
        // the original cube.
        assertEquals(Arrays.asList(moves(row).split(" ")), Arrays.asList(started.getStringArrayExtra("SOL")));
        assertEquals(moves(row).split(" ").length, started.getIntExtra("LEN", 0));
        assertEquals(SHORT_STATE, started.getStringExtra("STAT"));
    }

    @Test
    public void previewShowsTheMovesAndCanSolveWithThem() throws InterruptedException {
        KociembaSolver solver = searched();
        View row = solutionRows(solver)[0];
        row.findViewById(R.id.PreviewButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(moves(row), ((TextView) dialog.findViewById(R.id.Message)).getText().toString());
        // Butt2 closes the preview and starts the player with the same moves.
        dialog.findViewById(R.id.Butt2).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(solver).getNextStartedActivity();
        assertEquals(Arrays.asList(moves(row).split(" ")), Arrays.asList(started.getStringArrayExtra("SOL")));
    }

    @Test
    public void aCubeThatCannotExistEndsWithTheStoppedStatus() throws InterruptedException {
        char[] twisted = SOLVED.toCharArray();
        // Each colour still appears nine times: g moves from index 2 to 9, o from 9 to 38, and y
        // from 38 to 2. The rejection therefore comes from more than a colour count.
        twisted[2] = 'y';
        twisted[9] = 'g';
        twisted[38] = 'o';
        KociembaSolver solver = open(new String(twisted));
        runUntil(solver, () -> solver.statusLayout.getChildCount() == 0);
        // No count and no rows: the cube is rejected before any solution is found.
        assertEquals(0, solver.solutionCount);
        assertEquals(0, solutionRows(solver).length);
        assertEquals(solver.getString(R.string.solver_stopped), solver.statusText.getText().toString());
    }
}
