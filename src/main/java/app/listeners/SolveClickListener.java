package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Joins the two move strings into one sequence and starts playing it on the virtual cube.
 */
public final class SolveClickListener implements View.OnClickListener {
    public final VCube cube;

    public final String firstMoves;

    public final String secondMoves;

    public final AlertDialog dialog;

    public SolveClickListener(VCube vCube, String str, String str2, AlertDialog alertDialog) {
        this.cube = vCube;
        this.firstMoves = str;
        this.secondMoves = str2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Set before the dialog is closed on the UI thread.
        KociembaSolver.solveRequested = true;
        AlertDialog dialog = this.dialog;
        VCube cube = this.cube;
        cube.runOnUiThread(new app.runnables.DismissDialogRunnable(cube, 8, dialog));


        // Solve.

        // Получение решений

        String firstMoves = this.firstMoves;

        // Split on single spaces with empty tokens dropped, so "R  U " gives [R, U]. A null
        // firstMoves yields null.
        String[] strArray1 = firstMoves != null ? ((List<String>) StringsKt.split(firstMoves, new String[]{" "}, false, 0)).stream()
                .filter(move -> move.length() > 0)
                .toArray(String[]::new) : null;


        String secondMoves = this.secondMoves;
        Intrinsics.checkNotNull(secondMoves);
        // Unlike firstMoves, secondMoves has no null branch.
        String[] strArray2 = ((List<String>) StringsKt.split(secondMoves, new String[]{" "}, false, 0)).stream()
                .filter(move -> move.length() > 0)
                .toArray(String[]::new);

        // Вывод полных решений
        String[] stringArray;
        // First moves are followed by second moves: "R U" and "F' D" give [R, U, F', D]. If
        // firstMoves was null, the whole result is null.
        if (strArray1 != null) {
            stringArray = Arrays.copyOf(strArray1, strArray1.length + strArray2.length);
            System.arraycopy(strArray2, 0, stringArray, strArray1.length, strArray2.length);
        } else {
            stringArray = null;
        }
        Intrinsics.checkNotNull(stringArray);

        String[] moveArray = stringArray;


        // Solving.
        String[] moves = moveArray;


        // Both flags are cleared before the job starts, so a stop or pause left from an earlier
        // run cannot halt this one.
        cube.stopRequested = false;
        cube.pauseRequested = false;

        cube.solutionJob = BuildersKt.launch(cube.lifecycleScope,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new VCubeSolutionCoroutine(moves, cube, null));
    }
}
