/*
 * target and payload are held as Object and cast inside run, so a mismatch shows up only when run
 * executes. Any type other than 5 or 7 falls through the switch and does nothing.
 */
package app.runnables;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

import cytanex.cubex.ui.CubeTimer;

/**
 * Runs one action picked by type; target and payload must match the casts of the chosen case.
 * Type 5 shows a scramble's moves in the timer's scramble dialog, type 7 sets a label's typeface.
 */
public final class LabelUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public LabelUpdateRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 5: {
                CubeTimer timer = (CubeTimer) target;
                // Joins with single spaces, so a payload of [R, U2, F'] shows as "R U2 F'". An
                // empty list gives an empty label.
                timer.algorithmLabel.setText(String.join(" ", (List<String>) payload));
                break;
            }
            case 7:
                ((TextView) target).setTypeface((Typeface) payload);
                break;
        }
    }
}
