/*
 * Closes a solve history dialog without touching the history. Any mode other than 2 makes the
 * click do nothing.
 */
package dismissal;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.SolveHistory;

/**
 * Mode 2 closes a SolveHistory dialog and changes nothing.
 */
public final class CancelDialogListener implements View.OnClickListener {
    public final int mode;
    public final SolveHistory history;
    public final AlertDialog dialog;

    public CancelDialogListener(int mode, SolveHistory history, AlertDialog dialog) {
        this.mode = mode;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2:
                // The dialog is dismissed only while the screen is not closing, so no dialog is
                // touched on a screen that is going away.
                if (!history.isFinishing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
