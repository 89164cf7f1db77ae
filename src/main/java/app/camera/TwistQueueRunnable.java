/*
 * Adds the text held in twists to the web page's cube.twistQueue by evaluating a script; the
 * script's result is ignored.
 */
package app.camera;

import cytanex.cubex.utils.CubeWebViewClient;
import kotlin.jvm.internal.Ref;

/** Queues twists that turn the whole cube: kind 8 to the solver's orientation, kind 5 back. */
public final class TwistQueueRunnable implements Runnable {
    public final CubeWebViewClient client;
    public final int kind;
    public final Ref.ObjectRef twists;

    public TwistQueueRunnable(CubeWebViewClient client, int kind, Ref.ObjectRef twists) {
        this.client = client;
        this.kind = kind;
        this.twists = twists;
    }

    @Override
    public final void run() {
        // The Ref is read when this runs, so the string queued is whatever the shared holder
        // contains at that moment.
        client.webView.evaluateJavascript("cube.twistQueue.add('" + twists.element + "');", null);
    }
}
