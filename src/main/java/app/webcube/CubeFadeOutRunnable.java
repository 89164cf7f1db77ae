/*
 * Animates the client's web view to fully transparent over 100 ms. kind is stored but never read.
 * CubeFadeInRunnable brings the view back to opacity 1.
 */
package app.webcube;

import cytanex.cubex.utils.CubeWebViewClient;

/** Fades the web cube out before its page is reloaded. */
public final class CubeFadeOutRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;

    public CubeFadeOutRunnable(CubeWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.webView.animate().alpha(0.0f).setDuration(100L).start();
    }
}
