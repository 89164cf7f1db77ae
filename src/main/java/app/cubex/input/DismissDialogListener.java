/*
 * Closes the given dialog on click, but only while its activity is not finishing, so a dialog is
 * never dismissed on an activity already going away.
 */
package app.cubex.input;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public DismissDialogListener(AppCompatActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!this.activity.isFinishing()) {
            this.dialog.dismiss();
        }
    }
}
