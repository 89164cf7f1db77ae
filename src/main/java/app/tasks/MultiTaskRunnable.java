/*
 * Switches a VCube screen to mode 2 from a dialog action. It disables two buttons found under a
 * root view, calls VCube.applyMode, clears the two pending flags, and dismisses the AlertDialog.
 * Every type value reaches the same branch, so type does not change the result.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

/**
 * Runs one action picked by type. rootView, cube and dialog must match the casts of the chosen case.
 * Every type runs the dialog case.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object rootView;
    public final Object cube;
    public final Object dialog;

    public MultiTaskRunnable(Object rootView, Object cube, Object dialog, int type) {
        this.type = type;
        this.rootView = rootView;
        this.cube = cube;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            default:
                View view = (View) this.rootView;
                final VCube vCube = (VCube) this.cube;
                final AlertDialog alertDialog = (AlertDialog) this.dialog;
                view.findViewById(R.id.AdvButton).setEnabled(false);
                view.findViewById(R.id.FridButton).setEnabled(false);
                VCube.applyMode(vCube, 2);
                vCube.advPending = false;
                vCube.friendPending = false;
                // The dismiss is skipped when the activity is finishing.
                if (!vCube.isFinishing()) {
                    alertDialog.dismiss();
                }
                break;
        }
    }
}
