package app.listeners;

import android.content.Intent;

import callbacks.ActionCallback;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PatternSolver;

/**
 * Opens CameraInput with the solver's target and source states and the "To" flag. It then finishes
 * the solver so that activity is not left on the back stack.
 */
public final class OpenCameraAction implements ActionCallback {
    private final PatternSolver solver;

    public OpenCameraAction(PatternSolver solver) {
        super();
        this.solver = solver;
    }

    @Override
    public final Object invoke() {
        PatternSolver ps2 = this.solver;
        Intent i1 = new Intent(ps2, CameraInput.class);
        Intent i2 = i1.putExtra("ToState", ps2.toState).putExtra("FromState", ps2.fromState).putExtra("To", true);
        ps2.startActivity(i2);
        ps2.finish();
        return null;
    }
}
