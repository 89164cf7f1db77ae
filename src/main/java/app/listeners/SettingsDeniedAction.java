/*
 * Callback run when the camera permission is refused. It shows the cam_perm string as a short
 * toast and always returns null.
 */
package app.listeners;

import android.widget.Toast;

import callbacks.ActionCallback;

import cytanex.cubex.R;
import cytanex.cubex.ui.PaletteSettings;

/** The camera is refused: only the camera permission message is shown. */
public final class SettingsDeniedAction implements ActionCallback {
    public final PaletteSettings activity;

    public SettingsDeniedAction(PaletteSettings activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(activity, activity.getResources().getString(R.string.cam_perm), Toast.LENGTH_SHORT).show();
        return null;
    }
}
