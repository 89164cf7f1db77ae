package app.camera;

import app.cubex.input.InitiateTask;
import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.CubeTimer;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 6 is the
 * timer's left hand going down.
 */
public final class HoldStartRunnable implements Runnable {
    public final int type;
    public final Object target;

    public HoldStartRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6: {
                TimerInputController controller = (TimerInputController) target;
                CubeTimer.TimerCallbacks callbacks = (CubeTimer.TimerCallbacks) controller.callback;
                controller.handsCovered = true;
                if (controller.state == TimerInputController.TimerState.Running) {
                    callbacks.timer.stopTiming();
                } else if (controller.state == TimerInputController.TimerState.Stopped) {
                    if (controller.stopRequested) {
                        callbacks.timer.beginHold(new InitiateTask(controller));
                    } else {
                        controller.phase = TimerInputController.HandPhase.PlaceBothHands;
                    }
                }
                callbacks.onStateChanged();
                break;
            }
        }
    }
}
