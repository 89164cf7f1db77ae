package app.listeners;

import cytanex.cubex.ui.CubeTimer;

/**
 * {@link Runnable} for {@link CubeTimer}.
 *
 * <ul>
 *   <li>{@code timerKey = 0} — prepares the timer once, unless it is
 *       already prepared.</li>
 *   <li>otherwise — posts a {@link TimerTickUpdater} to the UI thread.</li>
 * </ul>
 */
public final class CubeTimerTask implements Runnable {

    /** Timer-action selector; 0 = prepare, anything else = UI update. */
    public final int timerKey;
    public final CubeTimer timer;

    public CubeTimerTask(CubeTimer owner, int timerKey) {
        this.timerKey = timerKey;
        this.timer = owner;
    }

    @Override
    public void run() {
        int timerKey = this.timerKey;
        CubeTimer timer = this.timer;
        switch (timerKey) {
            case 0:
                // The flag is set before prepare() runs, so a second run does nothing even if the
                // first prepare() threw.
                if (!timer.prepared) {
                    timer.prepared = true;
                    timer.prepare();
                    timer.updateState(false);
                }
                return;
            default:
                // Every other key only posts the tick update to the UI thread.
                timer.runOnUiThread(new TimerTickUpdater(timer));
                return;
        }
    }
}
