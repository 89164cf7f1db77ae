/*
 * One callback class does two jobs, picked by mode. Mode 0 shows a camera-permission toast on the
 * pattern-solver screen. Any other mode leaves the predefined-patterns screen for camera input
 * with the chosen pattern. The host must match the mode, or the cast throws.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActionCallback;
import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.PreDefinedPatterns;

public final class PatternSolverAction implements ActionCallback {
    public final int mode;
    public final AppCompatActivity host;

    public PatternSolverAction(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                PatternSolver solver = (PatternSolver) host;
                Toast.makeText(solver, solver.getResources().getString(R.string.cam_perm), Toast.LENGTH_SHORT).show();
                return null;
            }
            default: {
                PreDefinedPatterns patterns = (PreDefinedPatterns) host;
                String name = patterns.patternName;
                // Nothing happens until a pattern name is chosen. FromState and ToState are copied
                // from the intent that opened this screen, so the camera screen receives the same
                // states, flagged as New.
                if (name != null && !name.isEmpty()) {
                    patterns.startActivity(new Intent(patterns, CameraInput.class)
                            .putExtra("PatternName", patterns.patternName)
                            .putExtra("New", true)
                            .putExtra("FromState", patterns.getIntent().getStringExtra("FromState"))
                            .putExtra("ToState", patterns.getIntent().getStringExtra("ToState")));
                    patterns.finish();
                }
                // Both branches return null, since the result carries no value.
                return null;
            }
        }
    }
}
