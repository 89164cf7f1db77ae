package androidx.camera.core.impl;

import app.cubex.input.InitiateRetryTask;
import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.CubeTimer;

/**
 * The app's own runnable under this name: runs one action picked by type; the target must match
 * the cast of the chosen case. Type 6 is the timer's right hand going down.
 */
public final class t0_2 implements Runnable {
    public final int type;
    public final Object target;

    public t0_2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6: {
                TimerInputController controller = (TimerInputController) target;
                CubeTimer.TimerCallbacks callbacks = (CubeTimer.TimerCallbacks) controller.callback;
                controller.stopRequested = true;
                if (controller.state == TimerInputController.TimerState.Running) {
                    callbacks.timer.stopTiming();
                } else if (controller.state == TimerInputController.TimerState.Stopped) {
                    if (controller.handsCovered) {
                        callbacks.timer.beginHold(new InitiateRetryTask(controller));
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
