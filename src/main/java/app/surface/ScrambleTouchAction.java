package app.surface;

import android.view.View;

import app.listeners.CubeTimerScrambleRunnable;
import cytanex.cubex.ui.CubeTimer;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 4 makes
 * a new scramble in the timer's scramble dialog.
 */
public final class ScrambleTouchAction implements Runnable {
    public final int type;
    public final Object target;

    public ScrambleTouchAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4: {
                CubeTimer timer = (CubeTimer) target;
                // The button waits until the scramble is shown, so one scramble runs at a time.
                timer.newButton.setEnabled(false);
                timer.progressBar.setVisibility(View.VISIBLE);
                timer.fadeOverlay.setAlpha(1.0f);
                new Thread(new CubeTimerScrambleRunnable(timer, 1)).start();
                break;
            }
        }
    }
}
