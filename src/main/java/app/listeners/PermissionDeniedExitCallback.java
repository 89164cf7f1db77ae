package app.listeners;

import android.widget.Toast;

import callbacks.ActionCallback;

import cytanex.cubex.R;
import cytanex.cubex.ui.SplashActivity;

/**
 * Shows the camera permission message and then finishes the splash screen. The toast still appears
 * because it is shown before finish. The invoke result is always null.
 */
public final class PermissionDeniedExitCallback implements ActionCallback {
    public final SplashActivity activity;

    public PermissionDeniedExitCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;

        Toast.makeText(splashActivity, splashActivity.getResources().getString(R.string.cam_perm), Toast.LENGTH_SHORT).show();
        splashActivity.finish();
        return null;
    }
}
