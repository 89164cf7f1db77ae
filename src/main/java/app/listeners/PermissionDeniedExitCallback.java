/*
 * Shows the camera-permission toast on the SplashActivity and then finishes it, so a denied
 * permission ends the splash screen; invoke always returns null.
 */
package app.listeners;

import android.widget.Toast;

import callbacks.ActionCallback;

import cytanex.cubex.R;
import cytanex.cubex.ui.SplashActivity;

public final class PermissionDeniedExitCallback implements ActionCallback {
    public final SplashActivity activity;

    public PermissionDeniedExitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(activity, activity.getResources().getString(R.string.cam_perm), Toast.LENGTH_SHORT).show();
        activity.finish();
        return null;
    }
}
