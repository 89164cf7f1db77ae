/*
 * Shows the help string as a short toast when the VCube help control is long-pressed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

public final class VCubeHelpLongClickListener implements View.OnLongClickListener {
    public final VCube cube;

    public VCubeHelpLongClickListener(VCube cube) {
        this.cube = cube;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(cube, cube.getResources().getString(R.string.help), Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled, so no ordinary click follows it.
        return true;
    }
}
