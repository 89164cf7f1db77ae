/*
 * Runs one of four UI actions, picked by type. Case 1 stops a KociembaSolver's loading GIF. Case 2
 * moves a ManualInput selector to the orange button and sets its colors. Case 3 advances a
 * TimerInputController and reports through its callback. The default case shows a GifImageView's
 * current frame. The constructor only stores target and type; each case casts target itself. The
 * timer case requires the controller's callback to be a CubeTimer.TimerCallbacks.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;
import cytanex.cubex.utils.gifimageview.GifImageView;

import app.surface.TimerStartRunnable;

import app.cubex.input.TimerInputController;

/**
 * Runs one action picked by type. The target must match the cast of the chosen case. Any type
 * other than 1 to 3 runs the GifImageView case.
 */
public final class UiActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 1:
                KociembaSolver kociembaSolver = (KociembaSolver) target;
                // getClass() makes a null target throw NullPointerException here, outside the try
                // block below.
                kociembaSolver.getClass();
                try {
                    GifImageView gifImageView = kociembaSolver.loadingGif;
                    // The first pass clears animating, then interrupts and drops the worker
                    // thread, so a later start has to create a new one.
                    gifImageView.animating = false;
                    Thread thread = gifImageView.animationThread;
                    if (thread != null) {
                        thread.interrupt();
                        gifImageView.animationThread = null;
                    }
                    GifImageView gifImageView2 = kociembaSolver.loadingGif;
                    gifImageView2.renderFrame = false;
                    gifImageView2.shouldClear = true;
                    gifImageView2.animating = false;
                    // animationThread was set to null just above, so this check finds null unless
                    // the field was assigned again in between.
                    Thread pendingThread = gifImageView2.animationThread;
                    if (pendingThread != null) {
                        pendingThread.interrupt();
                        gifImageView2.animationThread = null;
                    }
                    // Cleanup is posted to uiHandler rather than run inline, so it runs on that
                    // handler's thread.
                    gifImageView2.uiHandler.post(gifImageView2.cleanupRunnable);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                ManualInput manualInput = (ManualInput) target;
                // The slider glides to the orange button's left edge over 250 ms.
                manualInput.greenSlider.animate().x(manualInput.selectOrangeButton.getLeft()).setDuration(250L).start();
                // With custom colors on, the ripple uses palette entry 1; otherwise it uses
                // rgb(255, 165, 0).
                manualInput.setRippleColor(AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(1)) : Color.rgb(255, 165, 0));
                // The selected color is rgb(255, 102, 0) whether or not custom colors are on.
                manualInput.selectedColor = Color.rgb(255, 102, 0);
                if (AppSettings.useCustomColors) {
                    manualInput.pressedTintList = ManualInput.colorStateListForColor(manualInput.selectedColor);
                    return;
                }
                // In this two-state list, the pressed state and the empty default state both map
                // to selectedColor. The empty state set matches anything, so it has to come last.
                manualInput.pressedTintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{manualInput.selectedColor, manualInput.selectedColor});
                return;
            case 3:
                TimerInputController timerInputController = (TimerInputController) target;
                // handsCovered is cleared before the state is read, in every state.
                timerInputController.handsCovered = false;
                TimerInputController.TimerState timerState = timerInputController.state;
                TimerInputController.TimerCallback timerCallback = timerInputController.callback;
                // Initiating resets the controller and zeroes the hold progress. Initiated
                // switches to Running and posts TimerStartRunnable type 3 on the UI thread.
                // onStateChanged runs afterwards in every state, including states no branch
                // handles.
                if (timerState == TimerInputController.TimerState.Initiating) {
                    timerInputController.reset();
                    // The callback must be a CubeTimer.TimerCallbacks; any other TimerCallback
                    // throws ClassCastException here and at onStateChanged.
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
            default:
                GifImageView gifView = (GifImageView) target;
                // A null view throws here before the frame is read.
                Intrinsics.checkNotNullParameter(gifView, "this$0");
                Bitmap bitmap = gifView.frameBitmap;
                // A null or recycled frame cannot be drawn, so in that case the view keeps its
                // previous image.
                if (bitmap != null && !bitmap.isRecycled()) {
                    gifView.setImageBitmap(gifView.frameBitmap);
                    return;
                }
                return;
        }
    }
}
