/*
 * Closes the given dialog when its cancel button is tapped, unless the cube activity is already
 * finishing.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.VCube;

public final class VCubeCancelListener implements View.OnClickListener {
    public final VCube cube;
    public final AlertDialog dialog;

    public VCubeCancelListener(VCube cube, AlertDialog dialog) {
        this.cube = cube;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VCube activity = cube;
        // Fails fast if the captured activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AlertDialog alert = dialog;
        if (!activity.isFinishing()) alert.dismiss();
    }
}
