/*
 * Kotlin Function0 that, when invoked, opens CameraInput from the owning PatternSolver, passing
 * its toState and fromState plus From = true, then calls finish on the solver. It returns null as
 * its result.
 */
package app.listeners;

import android.content.Intent;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.PatternSolver.PatternMenuListener;

import kotlin.jvm.functions.Function0;

public final class LaunchCameraAction implements Function0 {

    public final PatternMenuListener owner;

    public LaunchCameraAction(PatternMenuListener patternMenuListener) {
        this.owner = patternMenuListener;
    }

    @Override
    public final Object invoke() {
        PatternMenuListener listener = this.owner;
        PatternSolver patternSolver = listener.solver;
        patternSolver.startActivity(new Intent(patternSolver, CameraInput.class).putExtra("ToState", patternSolver.toState).putExtra("FromState", patternSolver.fromState).putExtra("From", true));
        patternSolver.finish();
        return null;
    }
}
