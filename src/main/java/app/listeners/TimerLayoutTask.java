package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;

/**
 * Fixes view sizes after layout, or switches the progress bar and hand views to red.
 *
 * <h2>variants</h2>
 * <ol>
 *   <li><b>0 (layout commit)</b>: give the three timer views and the timer holder their measured sizes
 *       as layout params; make both hand views square using the larger of width/height of the first;
 *       snapshot the pins' X positions.</li>
 *   <li><b>other (progress-bar recolor)</b>: load the red progress drawable; tint the hands grey;
 *       set hand-background drawables to the red variants.</li>
 * </ol>
 */
public final class TimerLayoutTask implements Runnable {
    public final CubeTimer timer;
    public final int kind;

    public TimerLayoutTask(CubeTimer timer, int kind) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CubeTimer t = timer;
                // Measured sizes become fixed params, which only works after layout. If this runs
                // earlier, getWidth and getHeight return 0 and the views collapse.
                t.minutesText.setLayoutParams(new LinearLayout.LayoutParams(t.minutesText.getWidth(), t.minutesText.getHeight()));
                t.secondsText.setLayoutParams(new LinearLayout.LayoutParams(t.secondsText.getWidth(), t.secondsText.getHeight()));
                t.tenthsText.setLayoutParams(new LinearLayout.LayoutParams(t.tenthsText.getWidth(), t.tenthsText.getHeight()));
                // The larger side squares the hands; for example, 80x120 becomes 120x120.
                // handView2 takes handView1's size, not its own.
                int size = Math.max(t.leftHand.getHeight(), t.leftHand.getWidth());
                t.leftHand.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                t.rightHand.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                // The pin positions come from the current layout; the new params take effect only
                // on the next layout pass.
                t.leftEdgeX = t.leftPin.getX();
                t.rightEdgeX = t.rightPin.getX();
                LinearLayout timerHolder = t.findViewById(R.id.TimerHolder);
                // New LinearLayout.LayoutParams carry no weight, gravity or margins, so any the
                // views had before are dropped.
                timerHolder.setLayoutParams(new LinearLayout.LayoutParams(timerHolder.getWidth(), timerHolder.getHeight()));
                break;
            }
            default: {
                CubeTimer t = timer;
                t.progressBar.setProgressDrawable(ContextCompat.getDrawable(t, R.drawable.red_prog));
                // SRC_ATOP keeps each hand's shape while painting it grey; the red look comes from
                // the backgrounds set next.
                t.leftHand.setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.SRC_ATOP);
                t.rightHand.setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.SRC_ATOP);
                t.leftHand.setBackgroundResource(R.drawable.handbg_red);
                t.rightHand.setBackgroundResource(R.drawable.handbg_red);
                break;
            }
        }
    }
}
