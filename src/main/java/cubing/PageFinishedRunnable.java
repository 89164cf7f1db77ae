/*
 * Stores a client and an index, and when run passes the client's screen and that index to
 * VCube.applyMode on the thread that runs it.
 */
package cubing;

import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.CubeWebViewClient;

/** Hands the action that waited for the page (pendingIndex) to the web cube screen. */
public final class PageFinishedRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int pendingIndex;

    public PageFinishedRunnable(CubeWebViewClient client, int pendingIndex) {
        this.client = client;
        this.pendingIndex = pendingIndex;
    }

    @Override
    public final void run() {
        VCube.applyMode(client.screen, pendingIndex);
    }
}
