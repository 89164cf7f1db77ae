package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.PreDefinedPatterns;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final PreDefinedPatterns patterns;
    public final AlertDialog dialog;

    public DismissDialogClickListener(PreDefinedPatterns preDefinedPatterns, AlertDialog alertDialog) {
        this.patterns = preDefinedPatterns;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed only while the activity is not finishing.
        if (!this.patterns.isFinishing()) {
            this.dialog.dismiss();
        }
    }
}
