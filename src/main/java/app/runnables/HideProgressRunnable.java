/*
 * INVISIBLE hides the bar but keeps its layout space, so the views laid out around it do not move
 * when it disappears.
 */
package app.runnables;

import cytanex.cubex.utils.CubeWebViewClient;

/** Hides the progress bar once the web cube has played all its twists. */
public final class HideProgressRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;

    public HideProgressRunnable(CubeWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.progressBar.setVisibility(android.view.View.INVISIBLE);
    }
}
