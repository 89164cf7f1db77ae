/*
 * Runs one of two timer actions on a CubeTimer, chosen by index. Index 0 opens the TimerStats
 * screen. Any other value posts CubeTimerTask mode 1 to run after a delay.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;

import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.TimerStats;

public final /* synthetic */ class CubeTimerRunnable implements Runnable {
    public final /* synthetic */ int index;
    public final /* synthetic */ CubeTimer timer;

    public /* synthetic */ CubeTimerRunnable(CubeTimer timer, int index) {
        this.index = index;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int index = this.index;
        CubeTimer timer = this.timer;
        switch (index) {
            case 0:
                Intent intent = new Intent(timer, TimerStats.class);
                timer.startActivity(intent);
                return;
            default:
                // The new Handler is tied to the current thread's looper, so the task runs 100 ms
                // later on that same thread.
                new Handler().postDelayed(new CubeTimerTask(timer, 1), 100L);
        }
    }
}
