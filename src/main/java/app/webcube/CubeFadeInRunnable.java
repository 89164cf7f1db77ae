/*
 * Animates the client's web view to full opacity over 300 ms. kind is stored but never read, so
 * every instance does the same thing.
 */
package app.webcube;

import cytanex.cubex.utils.CubeWebViewClient;

/** Fades the reloaded web cube back in. */
public final class CubeFadeInRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;

    public CubeFadeInRunnable(CubeWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Reverses the 100 ms fade to transparent that CubeFadeOutRunnable starts.
        client.webView.animate().alpha(1.0f).setDuration(300L).start();
    }
}
