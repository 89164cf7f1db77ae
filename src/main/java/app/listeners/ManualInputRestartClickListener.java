package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cytanex.cubex.ui.ManualInput;

public final /* synthetic */ class ManualInputRestartClickListener implements View.OnClickListener {
    public final /* synthetic */ ManualInput activity;
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ ManualInputRestartClickListener(ManualInput manualInput, AlertDialog alertDialog) {
        this.activity = manualInput;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ManualInput manualInput = this.activity;
        // The dialog is dismissed only while the activity is still alive.
        if (!manualInput.isFinishing()) {
            this.dialog.dismiss();
        }
        // The activity finishes and then launches a fresh ManualInput. restartPending is cleared
        // afterwards on the old instance.
        manualInput.finish();
        manualInput.startActivity(new Intent(manualInput.getApplicationContext(), ManualInput.class));
        manualInput.restartPending = false;
    }
}
