/*
 * Refreshes the shown time only while the input controller's state is Running, then runs a
 * CubeTimerRunnable with 1; any other state ends here and starts no further refresh.
 */
package app.listeners;

import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.CubeTimer;

/**
 * One tick of the running timer on the UI thread: shows the digits and asks for the next tick.
 */
public final class TimerTickUpdater implements Runnable {
    public final CubeTimer timer;

    public TimerTickUpdater(CubeTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        if (timer.inputController.state == TimerInputController.TimerState.Running) {
            timer.showTime();
            new CubeTimerRunnable(timer, 1).run();
        }
    }
}
