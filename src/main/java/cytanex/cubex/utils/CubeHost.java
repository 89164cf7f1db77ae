/*
 * Holds the web cube screen, so the timer's save dialog can reach it.
 */
package cytanex.cubex.utils;

import cytanex.cubex.ui.VCube;

/** The web cube screen, as the save dialog of its timer sees it. */
public final class CubeHost {
    public final VCube activity;

    public CubeHost(VCube activity) {
        this.activity = activity;
    }
}
