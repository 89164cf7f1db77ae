/*
 * Click listener that closes an AlertDialog shown over a VCube screen, but only while that
 * activity is not finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.VCube;

public final class CubeDialogDismissClick implements View.OnClickListener {
    public final VCube cube;
    public final AlertDialog dialog;

    public CubeDialogDismissClick(VCube cube, AlertDialog dialog) {
        this.cube = cube;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!cube.isFinishing()) {
            dialog.dismiss();
        }
    }
}
