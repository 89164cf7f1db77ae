/*
 * run replaces the dialog's message with the check_turns string. It must run on the UI thread
 * because it touches the dialog. The string is looked up on every run, so it follows the resources
 * in effect at that moment.
 */
package app.runnables;

import android.app.ProgressDialog;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

/**
 * A UI-thread step: kind 5 (the only one the app builds) tells in ManualInput's progress dialog
 * that the faces are being tried turned.
 */
public final class CheckTurnsMessageRunnable implements Runnable {
    public final ManualInput input;
    public final int kind;
    public final ProgressDialog progressDialog;

    public CheckTurnsMessageRunnable(ManualInput input, int kind, ProgressDialog progressDialog) {
        this.input = input;
        this.kind = kind;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        progressDialog.setMessage(input.getResources().getString(R.string.check_turns));
    }
}
