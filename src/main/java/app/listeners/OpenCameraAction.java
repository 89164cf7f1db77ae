/*
 * Opens CameraInput from a PatternSolver, passing its toState and fromState with To set to true,
 * then finishes the solver so Back does not return to it. invoke always returns null.
 */
package app.listeners;

import android.content.Intent;

import callbacks.ActionCallback;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PatternSolver;

public final class OpenCameraAction implements ActionCallback {
    private final PatternSolver solver;

    public OpenCameraAction(PatternSolver solver) {
        super();
        this.solver = solver;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(solver, CameraInput.class);
        intent.putExtra("ToState", solver.toState).putExtra("FromState", solver.fromState).putExtra("To", true);
        solver.startActivity(intent);
        solver.finish();
        return null;
    }
}
