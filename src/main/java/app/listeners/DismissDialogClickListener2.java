package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.CubeTimer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 closes the dialog on CameraInput, selects GREEN, slides the colour bar and panel back
 * to x = 0 and refreshes colours. Any other action only closes the dialog on CubeTimer.
 */
public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public DismissDialogClickListener2(AppCompatActivity activity, AlertDialog alertDialog, int i) {
        this.action = i;
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        AlertDialog dialog = this.dialog;
        AppCompatActivity activity = this.activity;
        switch (i) {
            case 0: {
                CameraInput cameraInput = (CameraInput) activity;
                // Dismissing only while the activity is not finishing avoids touching a dialog
                // whose window is being torn down.
                if (!cameraInput.isFinishing()) {
                    dialog.dismiss();
                }
                cameraInput.currentFace = "GREEN";
                View ImageView7 = cameraInput.faceGuideView;
                Intrinsics.checkNotNull(ImageView7);
                ImageView7.animate().x(0.0f).setDuration(500L).start();
                View ImageView14 = cameraInput.faceMarker;
                Intrinsics.checkNotNull(ImageView14);
                // The panel at x = 0 is the state MenuClickListener2 tests to disable one of its
                // menu entries.
                ImageView14.animate().x(0.0f).setDuration(500L).start();
                cameraInput.resetState();
                return;
            }
            default: {
                CubeTimer cubeTimer = (CubeTimer) activity;
                if (!cubeTimer.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
