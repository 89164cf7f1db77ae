/*
 * Runs one UI action on a CubeTimer or a ManualInput, chosen by an integer code fixed at
 * construction. run switches on the code and casts the target to the class that case needs. Code 4
 * locks the timer's new-scramble button, shows its progress bar and makes its fade overlay fully
 * opaque, then builds the scramble on a new thread. Code 6 swaps ManualInput's view button image
 * and animates two views back to translation zero over 300 ms.
 */
package app.surface;

import android.view.View;

import app.listeners.CubeTimerScrambleRunnable;
import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.ManualInput;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 4 makes
 * a new scramble in the timer's scramble dialog. Type 6 moves ManualInput back to the face view:
 * the faces and the face strip's cup slide back in.
 */
public final class NewScrambleRunnable implements Runnable {
    /**
     * Selects the case in run; it is final, so one instance always performs the same action.
     */
    public final int type;
    /**
     * Typed as Object, so a target of the wrong class fails only when run casts it, with
     * ClassCastException.
     */
    public final Object target;

    public NewScrambleRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // A code other than 4 or 6 matches no case, and run then does nothing.
        switch (type) {
            case 4: {
                CubeTimer timer = (CubeTimer) target;
                // The button waits until the scramble is shown, so one scramble runs at a time.
                timer.newButton.setEnabled(false);
                timer.progressBar.setVisibility(View.VISIBLE);
                timer.fadeOverlay.setAlpha(1.0f);
                // The scramble work runs with code 1 on a fresh worker thread, so this method
                // returns at once and the UI thread is not blocked.
                new Thread(new CubeTimerScrambleRunnable(timer, 1)).start();
                break;
            }
            case 6: {
                ManualInput input = (ManualInput) target;
                input.changeViewButton.setImageResource(R.drawable.faceview);
                // Translation zero undoes the offsets that HideViewAction kind 4 applies to these
                // same two views.
                input.holderToAnimate.animate().translationY(0.0f).setDuration(300).start();
                input.scanFaceCup.animate().translationY(0.0f).setDuration(300).start();
                break;
            }
        }
    }
}
