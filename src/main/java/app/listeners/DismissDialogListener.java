/*
 * Dismisses the given dialog when clicked, but only while the SolveUI activity is not finishing;
 * after that the click does nothing and the dialog is left alone.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cytanex.cubex.ui.SolveUI;

public final class DismissDialogListener implements View.OnClickListener {
    public final SolveUI solveUi;
    public final AlertDialog dialog;

    public DismissDialogListener(SolveUI solveUi, AlertDialog dialog) {
        this.solveUi = solveUi;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!solveUi.isFinishing()) {
            dialog.dismiss();
        }
    }
}
