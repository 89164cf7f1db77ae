/*
 * Click handler that hands each click to a new DismissDialogClickListener2 with action 0, passing
 * its camera and the dialog cast to AlertDialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import cytanex.cubex.ui.CameraInput;

/** The button of the camera's "already solved" alert closes it and starts the scan anew. */
public final class SolvedDialogClickListener implements View.OnClickListener {
    public final CameraInput camera;
    public final Dialog dialog;
    public final int kind;

    public SolvedDialogClickListener(CameraInput camera, Dialog dialog, int kind) {
        this.camera = camera;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if the dialog given is not an AlertDialog.
        new DismissDialogClickListener2(camera, (AlertDialog) dialog, 0).onClick(view);
    }
}
