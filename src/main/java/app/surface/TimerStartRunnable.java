/*
 * For code 3 only, resets a CubeTimer's hold-to-start display and then starts timing; any other
 * code does nothing. The hold progress is hidden and set to 0, and both hand pads get the handbg
 * background. After that, CubeTimerTask2 runs with code 0 in the same call.
 */
package app.surface;

import android.view.View;

import app.listeners.CubeTimerTask2;
import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;

/**
 * Runs one action picked by type on the UI thread; the target must match the cast of the chosen
 * case. Type 3 starts the timer after the hands are released.
 */
public final class TimerStartRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TimerStartRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 3: {
                CubeTimer timer = (CubeTimer) target;
                timer.holdProgress.setVisibility(View.INVISIBLE);
                timer.holdProgress.setProgress(0);
                timer.leftHand.setBackgroundResource(R.drawable.handbg);
                timer.rightHand.setBackgroundResource(R.drawable.handbg);
                // run is called directly rather than on a new thread, so timing starts on this
                // thread only after the reset above is done.
                new CubeTimerTask2(timer, 0).run();
                break;
            }
        }
    }
}
