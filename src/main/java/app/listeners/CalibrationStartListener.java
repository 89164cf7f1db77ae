/*
 * Holds the flag, the activity and the dialog from CalibrationPromptTask and runs one fixed
 * sequence on each click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PaletteSettings;
import kotlin.jvm.internal.Ref;

/**
 * Calibrate on the camera's calibration prompt: leaves the scan for the palette settings, which
 * come back to the camera. ok goes false so that the prompt's dismiss starts no scan.
 */
public final class CalibrationStartListener implements View.OnClickListener {
    public final Ref.BooleanRef ok;
    public final CameraInput camera;
    public final AlertDialog dialog;

    public CalibrationStartListener(Ref.BooleanRef ok, CameraInput camera, AlertDialog dialog) {
        this.ok = ok;
        this.camera = camera;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cleared before the dismiss, so the dismiss listener reads false whenever it runs.
        ok.element = false;
        if (!camera.isFinishing()) {
            // The dialog is dismissed only while the activity is not finishing; the activity
            // change below happens either way.
            dialog.dismiss();
        }
        camera.startActivity(new Intent(camera, PaletteSettings.class).putExtra("Pop", true).putExtra("ThrowBack", true));
        // finish() follows startActivity, so going back from PaletteSettings does not return to
        // this camera screen.
        camera.finish();
    }
}
