/*
 * activity and dialog are stored as Object and cast only in run, so they must be an Activity and a
 * Dialog or run throws ClassCastException.
 */
package app.runnables;

import android.app.Activity;
import android.app.Dialog;

/** Closes the dialog, unless the activity is finishing. */
public final class DismissDialogRunnable implements Runnable {
    public final Object activity;
    public final int kind;
    public final Object dialog;

    public DismissDialogRunnable(Object activity, int kind, Object dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (!((Activity) activity).isFinishing()) {
            ((Dialog) dialog).dismiss();
        }
    }
}
