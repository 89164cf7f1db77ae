/*
 * Shows the help string as a short toast when a view wired to this listener on a VCube is
 * long-pressed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

public final class HelpLongClickListener implements View.OnLongClickListener {
    public final VCube cube;

    public HelpLongClickListener(VCube cube) {
        this.cube = cube;
    }

    @Override
    public boolean onLongClick(View v) {
        VCube cube = this.cube;
        Toast toast = Toast.makeText(cube.getApplicationContext(), cube.getResources().getString(R.string.help), Toast.LENGTH_SHORT);
        toast.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
