/*
 * Starts the solver once its dialog is confirmed, choosing between an immediate run and an
 * animated hand-off to a background task. The choice comes from the global
 * AppPrefs.AppSettings.advancedSolver flag. On the direct path the cube's solving flags are
 * cleared here. On the other path the dialog is reshaped into a progress area and the captured
 * cube, views, dialog and typeface are passed on to SolverRunTask.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;

public final /* synthetic */ class AdvancedSolverStartRunnable implements Runnable {
    public final /* synthetic */ View root;
    public final /* synthetic */ VCube cube;
    public final /* synthetic */ AlertDialog dialog;
    public final /* synthetic */ AlertDialog.Builder dialogBuilder;
    public final /* synthetic */ ImageView titleImage;
    public final /* synthetic */ Typeface typeface;

    public /* synthetic */ AdvancedSolverStartRunnable(View view, VCube vCube, AlertDialog alertDialog, AlertDialog.Builder builder, ImageView imageView, Typeface typeface) {
        this.root = view;
        this.cube = vCube;
        this.dialog = alertDialog;
        this.dialogBuilder = builder;
        this.titleImage = imageView;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        AlertDialog advancedSolverDialog = this.dialog;
        Typeface typeface = this.typeface;
        View root = this.root;
        ((TextView)root.findViewById(R.id.AdvButton)).setEnabled(false);
        ((TextView)root.findViewById(R.id.FridButton)).setEnabled(false);
        boolean isAdvancedConfirmed = AppPrefs.AppSettings.advancedSolver;
        VCube cube = this.cube;
        // With the flag off, solver mode 1 runs synchronously, then isSolving and solverDialogOpen
        // are reset so the cube accepts input again.
        if (!isAdvancedConfirmed) {
            VCube.runSolver(cube, 1);
            cube.isSolving = false;
            cube.solverDialogOpen = false;
            // The dismiss is skipped while the activity is finishing, since its window may already
            // be going away.
            if (!cube.isFinishing()) {
                advancedSolverDialog.dismiss();
            }
        } else {
            // The dialog becomes non-cancelable so it cannot be dismissed while the background run
            // is in progress.
            advancedSolverDialog.setCancelable(false);
            ((TextView)root.findViewById(R.id.AdvButton)).setEnabled(false);
            ((LinearLayout)root.findViewById(R.id.ButtonHolder)).setVisibility(View.GONE);
            ((LinearLayout)root.findViewById(R.id.AdvancedSolverHolder)).setVisibility(View.VISIBLE);
            ((LinearLayout)root.findViewById(R.id.AdvancedSolverHolder)).getLayoutParams().height = (int)((double)this.cube.getResources().getDisplayMetrics().heightPixels / 2.9);
            TextView title = (TextView)root.findViewById(R.id.Tit);
            title.animate().alpha(0.0f).setDuration(150L).start();
            ImageView titleImage = this.titleImage;
            titleImage.animate().alpha(0.0f).setDuration(150L).start();
            // The faded title views go to the task so it can reuse them; the work runs on a new
            // thread rather than the UI thread.
            new Thread(new SolverRunTask(cube, root, advancedSolverDialog, typeface, title, titleImage)).start();
        }
    }
}
