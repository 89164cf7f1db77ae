/*
 * A Runnable whose type selects one of four actions on its target: starting SolveUI's player, the
 * timer's right hand landing, a yellow selection in ManualInput, or closing SettingsActivity. The
 * timer case mirrors the left-hand runnable. This side sets stopRequested and reads handsCovered.
 * The target is cast inside each case, so a mismatched target throws ClassCastException only when
 * it runs.
 */
package app.camera;

import android.content.res.ColorStateList;
import android.graphics.Color;

import app.cubex.input.InitiateRetryTask;
import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 6 is the
 * timer's right hand going down.
 * Type 2 picks yellow in ManualInput. Type 3 closes the settings screen after its fade.
 * Type 4 starts SolveUI's player once its first help is closed.
 */
public final class RightHandDownRunnable implements Runnable {
    public final int type;
    public final Object target;

    public RightHandDownRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4:
                ((SolveUI) target).startPlay(null);
                break;
            case 6: {
                TimerInputController controller = (TimerInputController) target;
                CubeTimer.TimerCallbacks callbacks = (CubeTimer.TimerCallbacks) controller.callback;
                // stopRequested marks the right hand down; the left-hand runnable reads it when
                // its own hand lands.
                controller.stopRequested = true;
                // While running, a landing hand stops the clock. Other states besides Running and
                // Stopped change only the flag.
                if (controller.state == TimerInputController.TimerState.Running) {
                    callbacks.timer.stopTiming();
                } else if (controller.state == TimerInputController.TimerState.Stopped) {
                    if (controller.handsCovered) {
                        // The left hand is already down, so the hold begins here with
                        // InitiateRetryTask rather than the left side's InitiateTask.
                        callbacks.timer.beginHold(new InitiateRetryTask(controller));
                    } else {
                        // Only one hand is down, so the phase asks for both.
                        controller.phase = TimerInputController.HandPhase.PlaceBothHands;
                    }
                }
                // The callbacks hear about the landing in every state.
                callbacks.onStateChanged();
                break;
            }
            case 2:
                ManualInput manualInput = (ManualInput) target;
                manualInput.greenSlider.animate().x(manualInput.selectYellowButton.getLeft()).setDuration(250L).start();
                // Yellow is rgb(238, 221, 0) by default, or palette entry 4 for the ripple when
                // custom colours are on.
                manualInput.setRippleColor(AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(4)) : Color.rgb(0xee, 0xdd, 0));
                manualInput.selectedColor = Color.rgb(0xee, 0xdd, 0);
                manualInput.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(manualInput.selectedColor) : new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{manualInput.selectedColor, manualInput.selectedColor});
                break;
            // SharedClickHandler kind 2 posts this 150 ms after it starts the fade.
            case 3:
                // The settings screen has faded out.
                ((SettingsActivity) target).finish();
                break;
        }
    }
}
