/*
 * Passes long presses on a cube view to VCube.handleLongPress along with the stored cube.
 */
package app.listeners;

import android.view.View;

import cytanex.cubex.ui.VCube;

public final class VCubeViewLongPressListener implements View.OnLongClickListener
{
    public final VCube cube;

    public VCubeViewLongPressListener(VCube cube)
    {
        this.cube = cube;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        VCube.handleLongPress(cube, view);
        // Returning true consumes the long press, so the view does not also fire a click.
        return true;
    }
}
