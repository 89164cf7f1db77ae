package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActionCallback;
import cytanex.cubex.R;
import cytanex.cubex.ui.PatternSolver;

/**
 * Callback that shows a short toast with the camera-permission message on the menu
 * listener's activity. It returns null because there is no result.
 */
public final class ShowCameraPermToastAction implements ActionCallback {
    private final PatternSolver.PatternMenuListener owner;

    public ShowCameraPermToastAction(PatternSolver.PatternMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = this.owner.solver;
        String message = activity.getResources().getString(R.string.cam_perm);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        return null;
    }
}
