/*
 * The script is passed unchanged, so the caller must supply any quoting. The result arrives
 * asynchronously, as a JSON-encoded string, in client's callback.
 */
package app.runnables;

import cytanex.cubex.utils.CubeWebViewClient;

/** Runs a script on the web cube page; its result goes to the client's onReceiveValue. */
public final class ScriptEvalRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;
    public final String script;

    public ScriptEvalRunnable(CubeWebViewClient client, int kind, String script) {
        this.client = client;
        this.kind = kind;
        this.script = script;
    }

    @Override
    public final void run() {
        client.webView.evaluateJavascript(script, client);
    }
}
