/*
 * Button handler that closes a dialog for one of two activities chosen by action. For 0 on
 * CameraInput it also sets currentFace to "GREEN", slides faceGuideView and faceMarker back to x =
 * 0 over 500 ms and calls resetState. Any other value casts to CubeTimer and only dismisses.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.CubeTimer;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public DismissDialogClickListener2(AppCompatActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {
                CameraInput camera = (CameraInput) activity;
                // Dismissal is skipped while the activity is finishing, but the face and view
                // reset below still runs.
                if (!camera.isFinishing()) {
                    dialog.dismiss();
                }
                camera.currentFace = "GREEN";
                View faceGuideView = camera.faceGuideView;
                // checkNotNull throws NullPointerException here if the view field was never
                // assigned.
                Intrinsics.checkNotNull(faceGuideView);
                faceGuideView.animate().x(0.0f).setDuration(500L).start();
                View faceMarker = camera.faceMarker;
                Intrinsics.checkNotNull(faceMarker);
                faceMarker.animate().x(0.0f).setDuration(500L).start();
                camera.resetState();
                return;
            }
            default: {
                CubeTimer timer = (CubeTimer) activity;
                if (!timer.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
