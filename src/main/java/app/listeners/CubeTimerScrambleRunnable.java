/*
 * Runs one of two actions on a CubeTimer, chosen by index: opening help with the "timer" extra, or
 * producing a scramble. The scramble branch draws 20 moves and hands them to the UI as a label. It
 * then applies the moves to a solved 54-character facelet string, nine per face, and passes the
 * scrambled result to a layout update. All view work is posted through runOnUiThread, and the
 * branch also sleeps, so it is written to run off the UI thread.
 */
package app.listeners;

import android.content.Intent;

import app.tasks.LayoutActionRunnable;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.CubeTimer.ScrambleTask;
import cytanex.cubex.ui.Help;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final /* synthetic */ class CubeTimerScrambleRunnable implements Runnable {
    public final /* synthetic */ int index;
    public final /* synthetic */ CubeTimer timer;

    public /* synthetic */ CubeTimerScrambleRunnable(CubeTimer timer, int index) {
        this.index = index;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int index = this.index;
        CubeTimer timer = this.timer;
        switch (index) {
            case 0:
                timer.startActivity(new Intent(timer, Help.class).putExtra("Line", "timer"));
                return;
            default:
                String[] moveChoices = new String[]{"R2", "U2", "F2", "L2", "B2", "D2", "R", "U", "F", "L", "B'", "D'", "R2", "U2", "F2", "R'", "U'", "F'", "L'", "B'", "D'", "R2", "U2", "F2"};
                char[] cubeConfig = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww".toCharArray();
                ArrayList scrambleMoves = new ArrayList();
                Random random = new Random(System.currentTimeMillis());
                // The first move has no neighbour to compare with, so any of the 24 entries is
                // allowed.
                scrambleMoves.add(moveChoices[random.nextInt(24)]);
                for (int i = 1; i < 20; ++i) {
                    int pick;
                    // The draw is repeated while its face letter matches the previous move's. For
                    // example, after "R2", draws of "R", "R2" or "R'" are rejected until another
                    // face comes up.
                    while (moveChoices[pick = random.nextInt(24)].charAt(0) == ((String)scrambleMoves.get(i - 1)).charAt(0)) {
                    }
                    scrambleMoves.add(moveChoices[pick]);
                }
                timer.runOnUiThread(new CubeTimerTask2(timer, 1));
                try {
                    // The first UI update is posted, then this thread pauses 100 ms before posting
                    // the scramble label.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                timer.runOnUiThread(new app.runnables.LabelUpdateRunnable(timer, 5, scrambleMoves));
                Iterator it = scrambleMoves.iterator();
                while (it.hasNext()) {
                    // applyMove changes cubeConfig in place, so after this loop the array holds
                    // the scrambled state that the layout update receives.
                    CubeTimer.applyMove((String)it.next(), cubeConfig);
                }
                timer.runOnUiThread(new LayoutActionRunnable(timer, 1, cubeConfig));
                timer.runOnUiThread(new ScrambleTask(timer));
        }
    }
}
