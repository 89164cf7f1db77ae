/*
 * On click, sets the static solve flag and posts dismissal of the dialog to the UI thread. It then
 * splits both space-separated move strings and joins them, first then second, into one array. It
 * launches VCubeSolutionCoroutine with that array on the IO dispatcher in the cube's lifecycle
 * scope and stores the job in cube.solutionJob.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;

import java.util.Arrays;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SolveClickListener implements View.OnClickListener {
    public final VCube cube;

    public final String firstMoves;

    public final String secondMoves;

    public final AlertDialog dialog;

    public SolveClickListener(VCube cube, String firstMoves, String secondMoves, AlertDialog dialog) {
        this.cube = cube;
        this.firstMoves = firstMoves;
        this.secondMoves = secondMoves;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        KociembaSolver.solveRequested = true;
        AlertDialog dialog = this.dialog;
        VCube cube = this.cube;
        cube.runOnUiThread(new app.runnables.DismissDialogRunnable(cube, 8, dialog));

        // Получение решений

        String firstMoves = this.firstMoves;

        // Splitting on a single space leaves empty tokens where spaces repeat or lead; the filter
        // drops them, so "R  U' " yields R and U'.
        String[] firstArray = firstMoves != null ? StringsKt.split(firstMoves, new String[]{" "}, false, 0).stream()
                .filter(move -> move.length() > 0)
                .toArray(String[]::new) : null;


        String secondMoves = this.secondMoves;
        // A null secondMoves throws NullPointerException here, before the coroutine starts but
        // after the dismissal has been posted.
        Intrinsics.checkNotNull(secondMoves);
        String[] secondArray = StringsKt.split(secondMoves, new String[]{" "}, false, 0).stream()
                .filter(move -> move.length() > 0)
                .toArray(String[]::new);

        // Вывод полных решений
        String[] moves;
        // A null firstMoves leaves moves null, which the check below turns into a
        // NullPointerException; both strings must be non-null for a launch.
        if (firstArray != null) {
            moves = Arrays.copyOf(firstArray, firstArray.length + secondArray.length);
            System.arraycopy(secondArray, 0, moves, firstArray.length, secondArray.length);
        } else {
            moves = null;
        }
        Intrinsics.checkNotNull(moves);

        cube.stopRequested = false;
        cube.pauseRequested = false;

        cube.solutionJob = BuildersKt.launch(cube.lifecycleScope,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new VCubeSolutionCoroutine(moves, cube, null));
    }
}
