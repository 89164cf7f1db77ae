/*
 * Click handler with a mode switch on CubeTimer's scramble dialog. Only mode 0 does anything; any
 * other mode leaves both the timer and the dialog unchanged.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.CubeTimer;

/**
 * Mode 0 closes the scramble dialog; the timer's progressBar, which the dialog borrowed, is the
 * hold bar again.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final CubeTimer timer;
    public final AlertDialog dialog;
    public final int mode;

    public CloseDialogClickListener(CubeTimer timer, AlertDialog dialog, int mode) {
        this.timer = timer;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Restored before the dismiss, so the timer points at holdProgress even when the
                // dismiss is skipped on a finishing activity.
                timer.progressBar = timer.holdProgress;
                if (!timer.isFinishing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
