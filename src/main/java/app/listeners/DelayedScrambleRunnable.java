/*
 * Runs two CubeTimer steps in a fixed order.
 */
package app.listeners;

import app.surface.NewScrambleRunnable;
import cytanex.cubex.ui.CubeTimer;

/**
 * Shortly after the scramble dialog opens: binds the rest of its views and makes the first
 * scramble.
 */
public final class DelayedScrambleRunnable implements Runnable {
    public final CubeTimer timer;

    public DelayedScrambleRunnable(CubeTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        timer.bindScrambleViews();
        // NewScrambleRunnable is run directly on this thread, not posted, and only after
        // bindScrambleViews has returned.
        new NewScrambleRunnable(timer, 4).run();
    }
}
