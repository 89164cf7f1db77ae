/*
 * Restarts the ManualInput screen from a dialog button: it dismisses the dialog, finishes the
 * current instance, starts a fresh one and clears restartPending.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cytanex.cubex.ui.ManualInput;

public final class ManualInputRestartClickListener implements View.OnClickListener {
    public final ManualInput manualInput;
    public final AlertDialog dialog;

    public ManualInputRestartClickListener(ManualInput manualInput, AlertDialog dialog) {
        this.manualInput = manualInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!manualInput.isFinishing()) {
            this.dialog.dismiss();
        }
        // The activity is finished before the new instance is started from the application
        // context, and restartPending is then reset on the old instance.
        manualInput.finish();
        manualInput.startActivity(new Intent(manualInput.getApplicationContext(), ManualInput.class));
        manualInput.restartPending = false;
    }
}
