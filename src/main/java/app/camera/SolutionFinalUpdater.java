package app.camera;

import cytanex.cubex.utils.CubeWebViewClient;
import kotlin.jvm.internal.Ref;

/** Kind 5: the twists that turn the whole cube back. */
public final class SolutionFinalUpdater implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;
    public final Ref.ObjectRef twists;

    public SolutionFinalUpdater(CubeWebViewClient client, int kind, Ref.ObjectRef twists) {
        this.client = client;
        this.kind = kind;
        this.twists = twists;
    }

    @Override
    public final void run() {
        client.webView.evaluateJavascript("cube.twistQueue.add('" + twists.element + "');", null);
    }
}
