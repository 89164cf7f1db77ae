/*
 * A Runnable whose behaviour is fixed by kind at construction. Its run() reads and writes the
 * given CubeTimer's started flag and views, so that activity's state is shared with any other code
 * touching the same fields.
 */
package app.listeners;

import android.view.ViewPropertyAnimator;

import cytanex.cubex.ui.CubeTimer;

/**
 * Kind 0 starts the timer once and runs a background task; any other kind fades out the hint view.
 */
public final class CubeTimerTask2 implements Runnable {
    public final CubeTimer timer;
    public final int kind;

    public CubeTimerTask2(CubeTimer timer, int kind) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CubeTimer timer = this.timer;
                // The started flag makes repeat runs of kind 0 do nothing, so startTimer and the
                // background thread happen once until something clears the flag.
                if (!timer.started) {
                    timer.started = true;
                    timer.startTimer();
                    new Thread(new app.runnables.TimerStopWaitRunnable(timer, 9)).start();
                }
                break;
            }
            default: {
                ViewPropertyAnimator animator = this.timer.hintView.animate();
                ViewPropertyAnimator fade = animator.alpha(0);
                // ViewPropertyAnimator starts on its own without an explicit start() call, so the
                // hint fades to fully transparent over 100 ms.
                fade.setDuration(100);
                break;
            }
        }
    }
}
