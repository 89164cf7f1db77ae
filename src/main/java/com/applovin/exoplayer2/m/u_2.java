package com.applovin.exoplayer2.m;

import android.app.ProgressDialog;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

/**
 * A UI-thread step of the app's own code under a library-looking name. Kind 5 (the only one the
 * app builds) tells in ManualInput's progress dialog that the faces are being tried turned.
 */
public final class u_2 implements Runnable {
    public final ManualInput input;
    public final int kind;
    public final ProgressDialog progressDialog;

    public u_2(ManualInput input, int kind, ProgressDialog progressDialog) {
        this.input = input;
        this.kind = kind;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        progressDialog.setMessage(input.getResources().getString(R.string.check_turns));
    }
}
