/*
 * Dismisses a stored alert dialog on click while the stored activity is still running; the
 * activity, dialog and mode come from the constructor and never change.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click handler that dismisses a dialog unless the activity is finishing; both modes behave the
 * same.
 */
public final class DismissTimerDialogListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    /**
     * onClick compares this only against 0; every other value reaches the default branch.
     */
    public final int mode;

    public DismissTimerDialogListener(AppCompatActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppCompatActivity activity = this.activity;
                Dialog dialog = this.dialog;
                // Each branch ends with break whether or not it dismissed, so a finishing activity
                // leaves the dialog untouched and onClick simply returns.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                    break;
                } else {
                    break;
                }
            default:
                AppCompatActivity activity2 = this.activity;
                Dialog dialog2 = this.dialog;
                if (!activity2.isFinishing()) {
                    dialog2.dismiss();
                    break;
                } else {
                    break;
                }
        }
    }
}
