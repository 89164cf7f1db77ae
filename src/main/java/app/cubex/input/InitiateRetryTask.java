/*
 * TimerTask that, when its Timer fires on the timer thread, asks the controller to move from
 * Initiating to Initiated; in any other state it has no effect.
 */
package app.cubex.input;

import java.util.TimerTask;

public final class InitiateRetryTask extends TimerTask {
    public final TimerInputController timer;

    public InitiateRetryTask(TimerInputController timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        TimerInputController.startTimingIfInitiating(timer);
    }
}
