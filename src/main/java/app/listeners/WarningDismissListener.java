/*
 * Resets the timer's input controller whenever the warning dialog goes away, whether by a button,
 * the back key or a call to dismiss.
 */
package app.listeners;

import android.content.DialogInterface;

import cytanex.cubex.ui.CubeTimer;

/**
 * After the three-finger warning closes, the timer waits for both hands again.
 */
public final class WarningDismissListener implements DialogInterface.OnDismissListener {
    public final CubeTimer timer;

    public WarningDismissListener(CubeTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        timer.inputController.reset();
    }
}
