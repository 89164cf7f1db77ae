package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActionCallback;
import cytanex.cubex.R;
import cytanex.cubex.ui.PatternSolver;

/**
 * Callback that shows a short toast (length 0) with the camera-permission message on the menu
 * listener's activity. It returns null because there is no result.
 */
public final class ShowCameraPermToastAction implements ActionCallback {
    private final PatternSolver.PatternMenuListener owner;

    public ShowCameraPermToastAction(PatternSolver.PatternMenuListener patternMenuListener) {
        super();
        this.owner = patternMenuListener;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = this.owner.solver;
        String s1 = activity.getResources().getString(R.string.cam_perm);
        Toast.makeText(activity, s1, 0).show();
        return null;
    }
}
