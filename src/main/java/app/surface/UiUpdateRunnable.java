/*
 * Performs one UI update picked by kind; any other kind does nothing. Kind 9 advances a
 * CubeWebViewClient's progress bar by one. Kind 8 sets the VCube's playing flags, zeroes its move
 * count and disables four controls. It then schedules a java.util.Timer whose task posts tick to
 * the UI thread every 100 ms, the first after 100 ms.
 */
package app.surface;

import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.CubeWebViewClient;

/** Kind 9: counts one played move of the web cube on its progress bar. */
public final class UiUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((CubeWebViewClient) target).progressBar.incrementProgressBy(1);
                break;
            case 8: {
                // The VCube stopwatch starts: a tick each tenth of a second; the controls wait.
                VCube cube = (VCube) target;
                cube.playing = true;
                cube.timerRunning = true;
                // The move count starts again from zero on every start, before any tick runs.
                cube.moveCount = 0;
                cube.scrambleButton.setEnabled(false);
                cube.solveButton.setEnabled(false);
                cube.resetButton.setEnabled(false);
                cube.optionsButton.setEnabled(false);
                cube.playTimer = new java.util.Timer();
                // Fixed-rate scheduling keeps the ticks tied to the start time, so a late tick is
                // followed by quicker ones instead of drifting.
                cube.playTimer.scheduleAtFixedRate(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own background thread, so tick is
                        // handed to the UI thread, where views may be changed.
                        cube.runOnUiThread(cube::tick);
                    }
                }, 100L, 100L);
                // The play button is the only one of these controls left enabled while the
                // stopwatch runs.
                cube.playButton.setEnabled(true);
                break;
            }
        }
    }
}
