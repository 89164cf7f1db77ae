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

    public OpenMainClickListener(CameraInput cameraInput, AlertDialog dialog) {
        super();
        this.cameraInput = cameraInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Camera controller;
        // The dialog is dismissed only while the activity is still alive.
        if (!cameraInput.isFinishing()) {
            dialog.dismiss();
        }

        // Switch the torch off before leaving the camera screen
        if (cameraInput.flashOn) {
            controller = cameraInput.camera;
            Objects.requireNonNull(controller);
            // enableTorch is called only when the camera reports a flash unit.
            if (controller.getCameraInfo().hasFlashUnit()) {
                controller = cameraInput.camera;
                Objects.requireNonNull(controller);
                controller.getCameraControl().enableTorch(false);
            }
        }

        Intent intent = new Intent(cameraInput, ManualInput.class);
        intent.putExtra("PreSet", true).putExtra("PreSetState", cameraInput.scannedState);
        cameraInput.startActivity(intent);
        // Finished after starting ManualInput so Back does not return to the camera screen.
        cameraInput.finish();
    }
}
