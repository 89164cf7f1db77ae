/*
 * Forwards a long press on a view to VCube.handleLongPress together with the cube it was built
 * for.
 */
package app.listeners;

import android.view.View;

import cytanex.cubex.ui.VCube;

public final class VCubeLongPressListener implements View.OnLongClickListener
{
    public final VCube cube;

    public VCubeLongPressListener(VCube cube)
    {
        this.cube = cube;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        VCube.handleLongPress(cube, view);
        // Returning true marks the long press as consumed, so no click is sent after it.
        return true;
    }
}
