/*
 * Runnable meant for a worker thread. It runs the solver held in the shared ObjectRef, then posts
 * SolveNavigationTask to the UI thread with the same dialog, solver reference and pattern flag.
 */
package app.listeners;

import android.app.ProgressDialog;

import cube.solver.CubeSolver;
import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Ref;

/**
 * Solves the scanned cube off the main thread, then lets SolveNavigationTask open the solution
 * (or tell that the scan is no cube) on the main thread.
 */
public final class SolveTask implements Runnable {
    public final ProgressDialog progressDialog;
    public final CameraInput camera;
    /**
     * Shared reference. Its element must be set before run, or solve() throws
     * NullPointerException.
     */
    public final Ref.ObjectRef<CubeSolver> solver;
    public final boolean patternMode;

    public SolveTask(ProgressDialog progressDialog, CameraInput camera, Ref.ObjectRef<CubeSolver> solver, boolean patternMode) {
        this.progressDialog = progressDialog;
        this.camera = camera;
        this.solver = solver;
        this.patternMode = patternMode;
    }

    @Override
    public void run() {
        // Any return value of solve() is not read here. The UI task gets the solver object itself
        // through the same reference.
        solver.element.solve();
        camera.runOnUiThread(new SolveNavigationTask(progressDialog, camera, solver, patternMode));
    }
}
