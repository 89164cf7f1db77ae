/*
 * Adds exactly one to client's progressBar. incrementProgressBy stops at the bar's maximum, so
 * calls past the end leave it full.
 */
package app.runnables;

import cytanex.cubex.utils.CubeWebViewClient;

/** Counts the second twist of a double turn on the progress bar. */
public final class ExtraTwistRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;

    public ExtraTwistRunnable(CubeWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.progressBar.incrementProgressBy(1);
    }
}
