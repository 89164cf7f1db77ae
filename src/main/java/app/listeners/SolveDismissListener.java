package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import cytanex.cubex.ui.SolveUI;

/**
 * Acts only when runAfterDismiss is set. It starts a DelayRunnable on a new thread and posts a
 * follow-up task to the main looper after 750 ms.
 */
public final class SolveDismissListener implements DialogInterface.OnDismissListener {
    private final SolveUI solveUi;

    public SolveDismissListener(SolveUI solveUi) {
        this.solveUi = solveUi;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (solveUi.runAfterDismiss) {
            new Thread(new DelayRunnable()).start();
            new Handler(Looper.getMainLooper()).postDelayed(new app.camera.RightHandDownRunnable(solveUi, 4), 750);
        }
    }
}
