/*
 * Runnable with two behaviours chosen by mode. Mode 0 sends a back press to the timer. Any other
 * value keeps raising the timer's progress bar while its input controller stays Initiating, and
 * sets the bar to full once the state becomes Initiated. It calls Thread.sleep, so the thread
 * running it blocks for up to about one second.
 */
package app.listeners;

import android.widget.ProgressBar;

import cytanex.cubex.ui.CubeTimer;
import app.cubex.input.TimerInputController;

public final class CubeTimerProgressRunnable implements Runnable {

    public final int mode;
    public final CubeTimer timer;

    public CubeTimerProgressRunnable(CubeTimer timer, int mode) {
        this.mode = mode;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CubeTimer timer = this.timer;
        switch (mode) {
            case 0:
                timer.onBackPressed();
                return;
            default:
                int i = 0;
                // Up to 100 steps of +2 at 10 ms each, so the loop lasts about one second at most;
                // any state change ends it earlier.
                while (i < 100) {
                    TimerInputController.TimerState timerState = timer.inputController.state;
                    if (timerState == TimerInputController.TimerState.Initiating) {
                        ProgressBar progressBar = timer.progressBar;
                        progressBar.setProgress(progressBar.getProgress() + 2);
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i++;
                    } else if (timerState == TimerInputController.TimerState.Initiated) {
                        timer.progressBar.setProgress(100);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
