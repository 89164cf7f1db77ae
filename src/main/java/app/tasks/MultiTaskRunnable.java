package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

/**
 * Runs one action picked by type. owner, extra and extra2 must match the casts of the chosen case.
 * Every type runs the dialog case.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object extra;
    public final Object extra2;

    public MultiTaskRunnable(Object owner, Object extra, Object extra2, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            default:
                View view = (View) this.owner;
                final VCube vCube = (VCube) this.extra;
                final AlertDialog alertDialog = (AlertDialog) this.extra2;
                view.findViewById(R.id.AdvButton).setEnabled(false);
                view.findViewById(R.id.FridButton).setEnabled(false);
                VCube.applyMode(vCube, 2);
                vCube.advPending = false;
                vCube.friendPending = false;
                // The buttons and flags are reset even when the activity is finishing and the
                // dialog is left open.
                if (!vCube.isFinishing()) {
                    alertDialog.dismiss();
                }
                break;
        }
    }
}
