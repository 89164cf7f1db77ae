/*
 * A click closes the given dialog, and nothing else about the scan or the camera changes here;
 * kind is stored with the listener.
 */
package app.camera;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.CameraInput;

/** Skip on the camera's calibration prompt closes it; the scan goes on uncalibrated. */
public final class CalibrationSkipListener implements View.OnClickListener {
    public final int kind;
    public final CameraInput camera;
    public final AlertDialog dialog;

    public CalibrationSkipListener(int kind, CameraInput camera, AlertDialog dialog) {
        this.kind = kind;
        this.camera = camera;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // While the camera activity is finishing, the click does nothing and the dialog is not
        // dismissed.
        if (!camera.isFinishing()) {
            dialog.dismiss();
        }
    }
}
