/*
 * Runs one of four view actions, picked by type. Case 2 re-lays out a CollapsibleFrameLayout. Case
 * 6 finishes a KociembaSolver's status display and replaces the first progress row with a 1 dp
 * black divider. Case 7 selects red in ManualInput. The default case runs the same
 * TimerInputController step as UiActionRunnable case 3, except that it clears stopRequested
 * instead of handsCovered. The constructor only stores its arguments; casts happen in run().
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;

import app.surface.TimerStartRunnable;

import app.cubex.input.TimerInputController;

import ui.layout.CollapsibleFrameLayout;

/**
 * Runs one action picked by type. The target must match the cast of the chosen case. Any type
 * other than 2, 6 or 7 runs the timer case.
 */
public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ViewActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            // Case 2 does nothing but request a new layout pass on the CollapsibleFrameLayout.
            case 2:
                ((CollapsibleFrameLayout) target).requestLayout();
                return;
            case 6:
                KociembaSolver kociembaSolver = (KociembaSolver) target;
                // The stopped flag selects the message: solver_stopped when it is set,
                // optimal_found otherwise.
                kociembaSolver.statusText.setText(kociembaSolver.stopped ? kociembaSolver.getResources().getString(R.string.solver_stopped) : kociembaSolver.getResources().getString(R.string.optimal_found));
                // Both layouts must already have at least one child, or removeViewAt(0) throws.
                kociembaSolver.statusLayout.removeViewAt(0);
                kociembaSolver.progressLayout.removeViewAt(0);
                View view = new View(kociembaSolver.getApplicationContext());
                // Converts 1 dp to pixels using the display metrics. The int cast
                // truncates, so 2.625 becomes 2.
                int dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, kociembaSolver.getResources().getDisplayMetrics());
                // The divider fills the parent's width. On a 0.75 density display, 1 dp truncates
                // to a height of 0.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
                view.setBackgroundColor(Color.BLACK);
                // Inserting at index 0 puts the divider in the slot of the removed first child.
                kociembaSolver.progressLayout.addView(view, 0);
                return;
            case 7:
                ManualInput manualInput = (ManualInput) target;
                // The slider glides to the red button's left edge over 250 ms.
                manualInput.greenSlider.animate().x(manualInput.selectRedButton.getLeft()).setDuration(250L).start();
                // With custom colors on, the ripple uses palette entry 3; otherwise it uses the
                // crimson hex.
                manualInput.setRippleColor(Color.parseColor(AppSettings.useCustomColors ? Palette.colorHexes.get(3) : "#DC143C"));
                manualInput.selectedColor = Color.RED;
                // With custom colors on, the list comes from the helper for Color.RED. Otherwise
                // both the pressed and default states map to red.
                manualInput.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(Color.RED) : new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{manualInput.selectedColor, manualInput.selectedColor});
                return;
            default:
                TimerInputController timerInputController = (TimerInputController) target;
                // stopRequested is cleared before the state is read, in every state.
                timerInputController.stopRequested = false;
                TimerInputController.TimerState timerState = timerInputController.state;
                TimerInputController.TimerCallback timerCallback = timerInputController.callback;
                // Initiating resets the controller and zeroes the hold progress. Initiated starts
                // running and posts TimerStartRunnable type 3. onStateChanged follows in every state.
                if (timerState == TimerInputController.TimerState.Initiating) {
                    timerInputController.reset();
                    // The callback must be a CubeTimer.TimerCallbacks, or this cast throws
                    // ClassCastException.
                    CubeTimer cubeTimer = ((CubeTimer.TimerCallbacks) timerCallback).timer;
                    cubeTimer.holdProgress.setVisibility(View.INVISIBLE);
                    cubeTimer.holdProgress.setProgress(0);
                } else {
                    if (timerState == TimerInputController.TimerState.Initiated) {
                        timerInputController.state = TimerInputController.TimerState.Running;
                        timerInputController.phase = TimerInputController.HandPhase.PlaceToStop;
                        CubeTimer.TimerCallbacks callbacks = (CubeTimer.TimerCallbacks) timerCallback;
                        Activity activity = callbacks.timer;
                        // runOnUiThread runs TimerStartRunnable at once when already on the UI
                        // thread, and posts it otherwise.
                        activity.runOnUiThread(new TimerStartRunnable(activity, 3));
                    } else if (timerState == TimerInputController.TimerState.Stopped) {
                        timerInputController.phase = TimerInputController.HandPhase.PlaceHands;
                    } else if (timerState == TimerInputController.TimerState.Running) {
                        timerInputController.phase = TimerInputController.HandPhase.PlaceToStop;
                    }
                }
                ((CubeTimer.TimerCallbacks) timerCallback).onStateChanged();
                return;
        }
    }
}
