/*
 * Returns before the answer exists. evaluateJavascript later hands the result to client, which
 * serves as the ValueCallback, on the WebView's thread.
 */
package app.runnables;

import cytanex.cubex.utils.CubeWebViewClient;

/** Asks the web cube for its 54-letter state; the answer goes to the client's onReceiveValue. */
public final class EvalStateRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;

    public EvalStateRunnable(CubeWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.webView.evaluateJavascript("cube.getState();", client);
    }
}
