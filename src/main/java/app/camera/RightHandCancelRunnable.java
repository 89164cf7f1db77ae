/*
 * Two-way dispatch on type: 8 resets a TimerInputController and shows its warning, and 5 sends
 * ManualInput back. Other types do nothing.
 */
package app.camera;

import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.ManualInput;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 8 is a
 * cancel on a timer hand after a second pointer: the timer resets and warns.
 * Type 5 is ManualInput's back button.
 */
public final class RightHandCancelRunnable implements Runnable {
    public final int type;
    public final Object target;

    public RightHandCancelRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 8:
                // This is the same static call as the left-hand cancel's type 7, so either hand's
                // cancel ends the same way.
                TimerInputController.resetAndShowWarning((TimerInputController) target);
                break;
            case 5:
                ((ManualInput) target).onBackPressed();
                break;
        }
    }
}
