/*
 * Blocks the calling thread for 750 ms; an interrupt ends the wait early and only prints its stack
 * trace.
 */
package app.listeners;

public final class DelayRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            Thread.sleep(750L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
