/*
 * Runs the manual-input screen's solver synchronously on the calling thread. If that fails, it
 * posts a message to the UI thread and tries PatternUtils.findSolution on the current cube state.
 * A non-null result replaces both the solver and the screen's cube state before solving again.
 * Afterwards it dismisses the progress dialog and posts ShowSolutionRunnable to the UI thread to
 * display the outcome.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;

import cytanex.cubex.ui.ManualInput;
import app.cubex.input.PatternUtils;
import cube.solver.CubeSolver;
import tasks.ShowSolutionRunnable;

public final class ManualInputLoadRunnable implements Runnable {

    public final ManualInput manualInput;
    public final ProgressDialog progressDialog;
    public final boolean patternMode;
    public final Typeface typeface;
    public final Context context;

    public ManualInputLoadRunnable(ManualInput manualInput, ProgressDialog progressDialog, boolean patternMode, Typeface typeface, ManualInput context) {
        this.manualInput = manualInput;
        this.progressDialog = progressDialog;
        this.patternMode = patternMode;
        this.typeface = typeface;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manualInput.cubeSolver.solve();
        if (!this.manualInput.cubeSolver.solved) {
            this.manualInput.runOnUiThread(new app.runnables.CheckTurnsMessageRunnable(this.manualInput, 5, progressDialog));
            // The lookup uses the state that failed; when it returns null, the failed solver stays
            // in place and is what ShowSolutionRunnable sees.
            String solution = PatternUtils.findSolution(new String(this.manualInput.cubeState));
            if (solution != null) {
                // A fresh solver is built for the found state, and whether this second solve
                // succeeds is not checked here.
                this.manualInput.cubeSolver = new CubeSolver();
                this.manualInput.cubeSolver.cubeState = solution.toCharArray();
                this.manualInput.cubeSolver.solve();
                this.manualInput.cubeState = solution.toCharArray();
            }
        }
        // Dismissal is skipped while the activity is finishing, but the solution runnable is
        // posted in either case.
        if (!this.manualInput.isFinishing()) {
            progressDialog.dismiss();
        }
        this.manualInput.runOnUiThread(new ShowSolutionRunnable(this.manualInput, progressDialog, patternMode, this.typeface, this.context));
    }
}
