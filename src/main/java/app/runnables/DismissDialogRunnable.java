package app.runnables;

import android.app.Activity;
import android.app.Dialog;

/** Closes the dialog, unless the activity is finishing. */
public final class DismissDialogRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DismissDialogRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (!((Activity) target).isFinishing()) {
            ((Dialog) payload).dismiss();
        }
    }
}
