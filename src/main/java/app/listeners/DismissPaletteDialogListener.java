package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.SettingsActivity;

/**
 * Click handler that dismisses a dialog. Mode 0 and every other mode differ only in which static
 * is read.
 */
public final class DismissPaletteDialogListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public final int mode;

    public DismissPaletteDialogListener(AppCompatActivity activity, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {


        switch (this.mode) {
            case 0:
                AppCompatActivity activity = this.activity;
                Dialog dialog = this.dialog;
                int i = PaletteSettings.requestCode;
                // Dismiss is skipped while the activity is finishing, leaving the dialog to go
                // with its window.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                break;
            default:
                AppCompatActivity activity2 = this.activity;
                Dialog dialog2 = this.dialog;
                TextView textView = SettingsActivity.savedPatternsText;
                if (!activity2.isFinishing()) {
                    dialog2.dismiss();
                    return;
                }
                break;
        }
    }
}
