/*
 * When run, evaluates cube.setDuration with the stored duration in the client's web view and
 * passes no callback, so any result is ignored.
 */
package cubing;

import cytanex.cubex.utils.CubeWebViewClient;

/** Sets how long the web cube takes for one twist, in ms. */
public final class DelayedRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int duration;

    public DelayedRunnable(CubeWebViewClient client, int duration) {
        this.client = client;
        this.duration = duration;
    }

    @Override
    public final void run() {
        client.webView.evaluateJavascript("cube.setDuration(" + duration + ");", null);
    }
}
