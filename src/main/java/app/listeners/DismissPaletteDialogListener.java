/*
 * Dismisses a stored alert dialog when its view is clicked, provided the stored activity is not
 * finishing. The activity, dialog and mode are fixed in the constructor, and onClick only reads
 * them.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click handler that dismisses a dialog unless the activity is finishing; every mode does the
 * same.
 */
public final class DismissPaletteDialogListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    /**
     * Only 0 has its own case; any other value, negative ones included, takes the default branch.
     */
    public final int mode;

    public DismissPaletteDialogListener(AppCompatActivity activity, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {


        switch (this.mode) {
            case 0:
                AppCompatActivity activity = this.activity;
                Dialog dialog = this.dialog;
                // If the activity is finishing, the dialog is left as it is and the click has no
                // effect.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                break;
            default:
                AppCompatActivity activity2 = this.activity;
                Dialog dialog2 = this.dialog;
                if (!activity2.isFinishing()) {
                    dialog2.dismiss();
                    return;
                }
                break;
        }
    }
}
