/*
 * Toast.makeText needs a thread with a Looper, normally the main thread. The activity serves as
 * the toast's context. Types other than 7 fall through the switch and show nothing.
 */
package app.runnables;

import android.app.Activity;
import android.widget.Toast;

/**
 * Runs one action picked by type on the UI thread. Type 7 shows the text as a short toast.
 */
public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final int type;
    public final String text;

    public ToastRunnable(Activity activity, int type, String text) {
        this.activity = activity;
        this.type = type;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (type) {
            case 7:
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
