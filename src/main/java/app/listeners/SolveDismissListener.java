package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import cytanex.cubex.ui.SolveUI;

/**
 * Acts only when runAfterDismiss is set. It starts a DelayRunnable on a new thread and posts a
 * follow-up task to the main looper after 0x2ee (750) ms.
 */
public final class SolveDismissListener implements DialogInterface.OnDismissListener {
    private final SolveUI solveUi;

    public SolveDismissListener(SolveUI solveUi) {
        super();
        this.solveUi = solveUi;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SolveUI solveUi1 = this.solveUi;
        if (solveUi1.runAfterDismiss) {
            new Thread(new DelayRunnable()).start();
            Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new app.camera.RightHandDownRunnable(solveUi1, 0x4), 0x2ee);
        }
    }
}
