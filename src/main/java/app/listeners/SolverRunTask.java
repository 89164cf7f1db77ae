/*
 * Runs a solve off the UI thread: it blocks with `PatternUtils.pause` between steps and posts
 * every view change through `runOnUiThread`. It reads the cube's character state from the web view
 * client and picks whole-cube rotations from the characters at index 4 and then at 13 or 40. It
 * plays those rotations instantly, reads the rotated state back and queues the moves from
 * `PatternUtils.reverseMoves`. If the rotated state equals `CharTable.solvedState`, it dismisses
 * the dialog and replays the rotations through `playMoves`. Otherwise it pulls solutions from a
 * `SolutionIterator` and posts a list item for each one. This continues until the static
 * `KociembaSolver.searchStopped` is set, either here or by `CubeDismissListener` when the dialog
 * closes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.camera.TwistQueueRunnable;
import app.camera.StatusTextUpdater;
import app.cubex.input.PatternUtils;
import cube.solver.CharTable;
import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.CubeWebViewClient;
import kociemba.CubeStringConverter;
import kociemba.SolutionIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.runnables.HideImageRunnable;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Runnable that drives the solver in {@link cytanex.cubex.ui.VCube}.
 *
 * <p>On each run it:
 * <ol>
 *   <li>Updates the status text and pauses 150 ms before updating the
 *       preview image.</li>
 *   <li>Reads the cube state and, depending on which colours sit at the
 *       checked positions, plays the rotations that bring the cube into the
 *       expected orientation.</li>
 *   <li>If the cube is then solved, dismisses the dialog and plays the
 *       orientation moves.</li>
 *   <li>Otherwise searches for successively shorter solutions until
 *       {@link KociembaSolver#searchStopped} is set, posting an item for each
 *       solution to the solution holder.</li>
 * </ol>
 */
public final class SolverRunTask implements Runnable {

    public final VCube cube;
    public final ImageView previewImage;
    public final TextView  statusText;
    public final Typeface  typeface;
    public final View      panel;
    public final AlertDialog dialog;

    public SolverRunTask(
            VCube cube,
            View panel,
            AlertDialog dialog,
            Typeface typeface,
            TextView statusText,
            ImageView previewImage) {
        this.cube = cube;
        this.panel = panel;
        this.dialog = dialog;
        this.typeface = typeface;
        this.statusText = statusText;
        this.previewImage = previewImage;
    }

    @Override
    public void run() {
        AlertDialog dialog = this.dialog;
        TextView statusText = this.statusText;
        VCube cube = this.cube;

        cube.runOnUiThread(new StatusTextUpdater(statusText, 7, cube));
        PatternUtils.pause(150);
        ImageView previewImage = this.previewImage;
        cube.runOnUiThread(new HideImageRunnable(previewImage, 4, statusText));
        View panel = this.panel;
        // The views are only looked up on this thread; every change to them goes through a posted
        // runnable.
        TextView solverStat = panel.findViewById(R.id.SolverStat);
        ProgressBar progressBar = panel.findViewById(R.id.RunningGif);
        LinearLayout solutionHolder = panel.findViewById(R.id.SolutionItemHolder);
        Typeface typeface = this.typeface;

        cube.runOnUiThread(new app.runnables.LabelUpdateRunnable(solverStat, 7, typeface));

        // Without a client, `result` stays null and the run ends with an exception at the
        // `cubeState` null check.
        CubeWebViewClient webClient = cube.webViewClient;
        String[] result = null;
        if (webClient != null) {
            String startState = webClient.evalJsString();
            // The character at index 4 picks the first rotation, and `checkIndex` names the
            // character that may add a second one. For example, 'b' gives "Y2" with index 40, and
            // an 'o' at index 40 then makes it "Y2 Z".
            char centerColour = startState.charAt(4);
            int checkIndex = 4;
            String state = "";
            String alignment;
            if (centerColour != 'o') {
                if (centerColour == 'r') {
                    char secondColour = startState.charAt(13);
                    if (secondColour == 'y') {
                        alignment = "Y X";
                    } else if (secondColour == 'w') {
                        alignment = "Y X'";
                    } else if (secondColour == 'b') {
                        alignment = "Y X2";
                    } else {
                        alignment = "Y";
                    }
                    // -1 skips the second check because the character at index 13 has already
                    // chosen the full rotation.
                    checkIndex = -1;
                } else if (centerColour == 'b') {
                    alignment = "Y2";
                    checkIndex = 40;
                } else if (centerColour == 'w') {
                    alignment = "X'";
                    checkIndex = 13;
                } else if (centerColour == 'y') {
                    alignment = "X";
                    checkIndex = 13;
                } else if (centerColour == 'g') {
                    alignment = "";
                    checkIndex = 40;
                } else {
                    // For any other character, `checkIndex` stays 4. The second check adds moves
                    // only for index 13 or 40, so nothing is added and `alignment` stays empty.
                    alignment = "";
                }
            } else {
                char secondColour = startState.charAt(13);
                if (secondColour == 'y') {
                    alignment = "Y' X'";
                } else if (secondColour == 'w') {
                    alignment = "Y' X";
                } else if (secondColour == 'g') {
                    alignment = "Y' X2";
                } else {
                    alignment = "Y'";
                }
                checkIndex = -1;
            }
            if (checkIndex != -1) {
                char sideColour = startState.charAt(checkIndex);
                if (sideColour == 'o') {
                    if (checkIndex == 40) {
                        alignment = alignment + " Z";
                    }
                } else if (sideColour == 'b') {
                    if (checkIndex == 13) {
                        alignment = alignment + " Y'";
                    }
                } else if (sideColour == 'r') {
                    if (checkIndex == 13) {
                        alignment = alignment + " Y2";
                    }
                    if (checkIndex == 40) {
                        alignment = util.Strings.concat(alignment, " Z'");
                    }
                } else if (sideColour == 'g') {
                    if (checkIndex == 13) {
                        alignment = alignment + " Y";
                    }
                } else if (sideColour == 'w') {
                    if (checkIndex == 40) {
                        alignment = alignment + " Z2";
                    }
                }
            }
            // Trimming removes the leading space left when a move is added to an empty start. For
            // example, centre 'g' with 'o' at index 40 gives " Z", which becomes "Z".
            String solutionText = StringsKt.trim(alignment).toString();
            if (solutionText.length() > 0) {
                // A twist duration of 0 applies the rotation at once, and `busy` is held while the
                // twists are queued on the screen's UI thread.
                webClient.setTwistDuration(0);
                webClient.busy = true;
                Ref.ObjectRef ref = new Ref.ObjectRef();
                String[] moves = StringsKt.split(solutionText, new String[]{" "}, false, 0).toArray(new String[0]);
                ref.element = CubeWebViewClient.MoveTranslator.toTwists(moves);
                webClient.screen.runOnUiThread(new TwistQueueRunnable(webClient, 8, ref));
                PatternUtils.pause(120);
                // Read after the 120 ms pause that follows the posted twists, so `state` is taken
                // from the rotated cube.
                state = webClient.evalJsString();
                // The moves from `reverseMoves` for the same move count are queued in mode 5 on
                // the same `ref`, which is reassigned only after the first runnable was posted.
                String unSolved = PatternUtils.reverseMoves(StringsKt.split(solutionText, new String[]{" "}, false, 0).size(), solutionText);
                Intrinsics.checkNotNull(unSolved);
                ref.element = CubeWebViewClient.MoveTranslator.toTwists(StringsKt.split(unSolved, new String[]{" "}, false, 0).toArray(new String[0]));
                webClient.screen.runOnUiThread(new TwistQueueRunnable(webClient, 5, ref));
            }
            // Cleared on both paths, whether or not any rotation was queued.
            webClient.busy = false;
            result = new String[]{solutionText, state};
        }

        String alignmentMoves = result != null ? result[0] : null;
        String cubeState = result != null ? result[1] : null;
        Intrinsics.checkNotNull(cubeState);
        char[] solvedState = CharTable.solvedState;
        Intrinsics.checkNotNullExpressionValue(solvedState, "solvedState");

        // `solvedState` is compared as a String, so the equality is by content.
        if (Intrinsics.areEqual(cubeState, new String(solvedState))) {
            if (!cube.isFinishing()) {
                dialog.dismiss();
            }
            // The same alignment text is split again and played through `playMoves`, this time
            // after the dialog has closed.
            if (alignmentMoves != null) {
                List<String> moveList = StringsKt.split(alignmentMoves, new String[]{" "}, false, 0);
                String[] moves = moveList.toArray(new String[0]);
                if (moves != null) {
                    CubeWebViewClient client = cube.webViewClient;
                    if (client != null) {
                        client.playMoves(moves, false, true);
                    }
                }
            }
        } else {
            CubeWebViewClient client = cube.webViewClient;
            String solverInput = client != null ? client.solve(2, cubeState) : null;
            // Reset before the loop, so a stop left from an earlier run does not end this search
            // at once.
            KociembaSolver.searchStopped = false;

            String formattedStr = CubeStringConverter.convert(solverInput);
            SolutionIterator enumerator = new SolutionIterator();
            int maxLayer = 25;
            int passCount = 0;

            // Each pass looks for a solution shorter than the last one until the search is stopped
            while (!KociembaSolver.searchStopped) {
                View solutionItem = LayoutInflater.from(cube).inflate(R.layout.v_cube_solution_item, null);
                TextView typeText = solutionItem.findViewById(R.id.Name);
                typeText.setTypeface(Typeface.create(typeface, 1));
                typeText.setTextSize(2, 14.0F);
                ImageView previewButton = solutionItem.findViewById(R.id.PreviewButton);
                LinearLayout clicker = solutionItem.findViewById(R.id.Clicker);
                // Only the first pass calls `solution` with the bound of 25 and the limit 1000000;
                // every later pass calls `next()` on the same iterator.
                String solutionString = passCount == 0 ? enumerator.solution(maxLayer, 1000000L, formattedStr) : enumerator.next();
                Intrinsics.checkNotNullExpressionValue(solutionString, passCount == 0 ? "solution(...)" : "next(...)");
                passCount++;
                // Collapsing double spaces and trimming leave one space between moves, so the
                // split counts moves. For example, "R  U F " becomes "R U F", which is 3 moves.
                String replacedSolutionString = StringsKt.replace(solutionString, "  ", " ", false);
                String trimmedSolutionString = StringsKt.trim(replacedSolutionString).toString();
                // A result containing "Error" ends the search: `OptimalFoundRunnable` is posted
                // and the stop flag is set, so the loop exits after the pause.
                if (!StringsKt.contains(trimmedSolutionString, "Error", false)) {
                    int moveCount = StringsKt.split(trimmedSolutionString, new String[]{" "}, false, 0).size();
                    cube.runOnUiThread(new MoveCountUpdater(typeText, moveCount, cube));
                    cube.runOnUiThread(new ViewPopulateTask(previewButton, PatternUtils.reverseMoves(moveCount, trimmedSolutionString),
                            clicker, typeText, solutionHolder, solutionItem, cube, alignmentMoves, dialog));
                    maxLayer = moveCount - 1;
                } else {
                    cube.runOnUiThread(new app.runnables.OptimalFoundRunnable(solverStat, cube, progressBar, 2));
                    KociembaSolver.searchStopped = true;
                }
                // The flag is checked only between passes, so a stop from the dialog takes effect
                // after the current pass and this 400 ms pause.
                PatternUtils.pause(400);
            }
        }
    }
}
