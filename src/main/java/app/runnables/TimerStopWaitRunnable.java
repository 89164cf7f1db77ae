/*
 * Type 9 polls the timer's state every 10 ms, so it must run off the UI thread. On the UI thread
 * it would block the very input that stops the timer. An interrupt is only printed and the wait
 * goes on. started is cleared only after the state leaves Running. Any other type does nothing.
 */
package app.runnables;

import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.CubeTimer;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 9 waits
 * on its thread until the timer stops, then lets the next solve start it again.
 */
public final class TimerStopWaitRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TimerStopWaitRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 9: {
                CubeTimer timer = (CubeTimer) target;
                while (timer.inputController.state == TimerInputController.TimerState.Running) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                timer.started = false;
                break;
            }
        }
    }
}
