/*
 * Closes an AlertDialog when clicked, and first does clean-up that depends on which activity owns
 * it. Mode 0 treats the activity as ManualInput and clears its dialogOpen flag; every other mode
 * treats it as TimerStats and does nothing extra.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.TimerStats;

public final class DialogDismissClickListener implements View.OnClickListener
{
    public final int mode;
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AppCompatActivity activity, AlertDialog dialog, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Activity activity;

        // The casts throw ClassCastException if the stored activity is not the type the mode
        // expects.
        switch (mode) {
            case 0 -> {
                activity =(ManualInput) this.activity;
                ((ManualInput) activity).dialogOpen = false;
            }
            default -> {
                activity = (TimerStats) this.activity;
            }
        }

        // Dismissing while the activity is finishing is skipped, which leaves the dialog to go
        // away with its window.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
