/*
 * Calls reload on the client's web view. kind is kept but never read, and reload returns before
 * the page has finished loading again.
 */
package app.webcube;

import cytanex.cubex.utils.CubeWebViewClient;

/** Reloads the web cube page, which starts solved with the colours of cube.css. */
public final class CubeReloadRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;

    public CubeReloadRunnable(CubeWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.webView.reload();
    }
}
