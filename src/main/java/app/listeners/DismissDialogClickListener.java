package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.VCube;

/**
 * Closes the given dialog only while the activity (VCube or PreDefinedPatterns) is not finishing, so
 * the dialog is left alone while its window is being torn down.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final Activity owner;
    private final AlertDialog dialog;

    public DismissDialogClickListener(VCube vCube, AlertDialog alertDialog) {
        super();
        this.owner = vCube;
        this.dialog = alertDialog;
    }

    public DismissDialogClickListener(PreDefinedPatterns preDefinedPatterns, AlertDialog alertDialog) {
        this.owner = preDefinedPatterns;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Activity owner = this.owner;
        if (!owner.isFinishing()) {
            AlertDialog dialog = this.dialog;
            dialog.dismiss();
        }
    }
}
