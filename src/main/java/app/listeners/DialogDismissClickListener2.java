/*
 * Dismisses the given dialog when its view is clicked, unless the owning VCube activity is already
 * finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.VCube;

public final /* synthetic */ class DialogDismissClickListener2 implements View.OnClickListener {
    public final /* synthetic */ VCube cube;
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ DialogDismissClickListener2(VCube vCube, AlertDialog alertDialog) {
        this.cube = vCube;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Skipping dismiss on a finishing activity avoids touching a dialog whose window may
        // already be torn down.
        if (!this.cube.isFinishing()) {
            this.dialog.dismiss();
        }
    }
}
