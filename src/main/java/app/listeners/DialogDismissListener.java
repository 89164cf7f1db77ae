/*
 * Dismiss callback for two activities chosen by action: 0 sets CameraInput.alertShowing back to
 * false, and any other value resets both Help tap counters to 0. The cast follows action, so a
 * mismatched activity throws ClassCastException when the dialog closes.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.Help;


public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final AppCompatActivity activity;

    public DialogDismissListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int action = this.action;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {
                CameraInput camera = (CameraInput) activity;
                camera.alertShowing = false;
                return;
            }
            default: {
                Help help = (Help) activity;
                help.firstTapCount = 0;
                help.secondTapCount = 0;
            }
        }
    }
}
