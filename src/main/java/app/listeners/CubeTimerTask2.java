package app.listeners;

import android.view.ViewPropertyAnimator;

import cytanex.cubex.ui.CubeTimer;

/**
 * Kind 0 starts the timer once and runs a background task; any other kind fades out the hint view.
 */
public final class CubeTimerTask2 implements Runnable {
    public final CubeTimer timer;
    public final int kind;

    public CubeTimerTask2(CubeTimer t, int k) {
        this.kind = k;
        this.timer = t;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CubeTimer t = timer;
                // The started flag makes repeat runs no-ops, so startTimer and the background
                // thread begin at most once while started stays true.
                if (!t.started) {
                    t.started = true;
                    t.startTimer();
                    new Thread(new app.runnables.TimerStopWaitRunnable(t, 9)).start();
                }
                break;
            }
            default: {
                ViewPropertyAnimator a = this.timer.hintView.animate();
                ViewPropertyAnimator alpha = a.alpha(0);
                // Only alpha and duration are set; a ViewPropertyAnimator starts on its own, so no
                // start() call is needed.
                alpha.setDuration(100);
                break;
            }
        }
    }
}
