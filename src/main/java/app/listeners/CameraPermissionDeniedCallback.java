/*
 * Shows a short toast with the camera-permission message on the given MainActivity when invoked,
 * and returns null to the ActionCallback caller without closing the activity.
 */
package app.listeners;

import android.widget.Toast;

import callbacks.ActionCallback;

import cytanex.cubex.R;
import cytanex.cubex.ui.MainActivity;

public final class CameraPermissionDeniedCallback implements ActionCallback {
    public final MainActivity activity;

    public CameraPermissionDeniedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(activity, activity.getResources().getString(R.string.cam_perm), Toast.LENGTH_SHORT).show();
        return null;
    }
}
