package app.listeners;

import cytanex.cubex.ui.SolveUI;

public final class DelayRunnable implements Runnable {

    @Override
    public final void run() {
        int i = SolveUI.STATE;
        try {
            // Blocks whichever thread runs it for 750 ms. An interruption is only logged.
            Thread.sleep(750L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
