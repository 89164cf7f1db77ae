/*
 * A Runnable whose type selects an action: the timer's left hand landing, or a blue selection in
 * ManualInput. The timer case pairs with the right-hand runnable. This side sets handsCovered and
 * reads stopRequested, and the right side does the reverse. So whichever hand lands second starts
 * the hold. The target is cast inside each case, so a wrong type throws when it runs.
 */
package app.camera;

import android.content.res.ColorStateList;
import android.graphics.Color;

import app.cubex.input.InitiateTask;
import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 6 is the
 * timer's left hand going down.
 * Type 5 picks blue in ManualInput.
 */
public final class LeftHandDownRunnable implements Runnable {
    public final int type;
    public final Object target;

    public LeftHandDownRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6: {
                TimerInputController controller = (TimerInputController) target;
                CubeTimer.TimerCallbacks callbacks = (CubeTimer.TimerCallbacks) controller.callback;
                // This is set before the state check, so a right hand that lands later sees the
                // left one down.
                controller.handsCovered = true;
                // A hand landing while the clock runs stops it. In any state other than Running or
                // Stopped, only the flag and the callback change.
                if (controller.state == TimerInputController.TimerState.Running) {
                    callbacks.timer.stopTiming();
                } else if (controller.state == TimerInputController.TimerState.Stopped) {
                    // Both hands are down, so the hold begins with InitiateTask. The right hand
                    // landing second uses InitiateRetryTask instead.
                    if (controller.stopRequested) {
                        callbacks.timer.beginHold(new InitiateTask(controller));
                    } else {
                        // The right hand is not down yet, so the phase asks for both hands.
                        controller.phase = TimerInputController.HandPhase.PlaceBothHands;
                    }
                }
                // The callbacks are told in every state, even when nothing but handsCovered
                // changed.
                callbacks.onStateChanged();
                break;
            }
            case 5:
                ManualInput manualInput = (ManualInput) target;
                manualInput.greenSlider.animate().x(manualInput.selectBlueButton.getLeft()).setDuration(250L).start();
                // Blue takes palette entry 2 with custom colours, otherwise rgb(0, 97, 255).
                // selectedColor always takes the plain rgb value.
                manualInput.setRippleColor(AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(2)) : Color.rgb(0, 97, 255));
                manualInput.selectedColor = Color.rgb(0, 97, 255);
                manualInput.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(manualInput.selectedColor) : new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{manualInput.selectedColor, manualInput.selectedColor});
                break;
        }
    }
}
