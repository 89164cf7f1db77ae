package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.camera.core.Camera;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.ManualInput;

import java.util.Objects;

/**
 * Leaves the camera screen for ManualInput and hands the scanned cubeState over as a preset.
 */
public final class OpenMainClickListener implements View.OnClickListener {
    private final CameraInput cameraInput;
    private final AlertDialog dialog;

    public OpenMainClickListener(CameraInput cameraInput, AlertDialog ad) {
        super();
        this.cameraInput = cameraInput;
        this.dialog = ad;
    }

    @Override
    public final void onClick(View view) {
        Camera cc;
        CameraInput cameraInput1 = this.cameraInput;
        // The dialog is dismissed only while the activity is still alive.
        if (!cameraInput1.isFinishing()) {
            AlertDialog ad = this.dialog;
            ad.dismiss();
        }

        // Switch the torch off before leaving the camera screen
        if (cameraInput1.flashOn) {
            cc = cameraInput1.camera;
            Objects.requireNonNull(cc);
            // enableTorch is called only when the camera reports a flash unit.
            if (cc.getCameraInfo().hasFlashUnit()) {
                cc = cameraInput1.camera;
                Objects.requireNonNull(cc);
                cc.getCameraControl().enableTorch(false);
            }
        }

        Intent i1 = new Intent(cameraInput1, ManualInput.class);
        Intent i2 = i1.putExtra("PreSet", true).putExtra("PreSetState", cameraInput1.scannedState);
        cameraInput1.startActivity(i2);
        // Finished after starting ManualInput so Back does not return to the camera screen.
        cameraInput1.finish();
    }
}
