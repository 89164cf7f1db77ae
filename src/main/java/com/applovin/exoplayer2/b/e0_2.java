package com.applovin.exoplayer2.b;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

import cytanex.cubex.ui.CubeTimer;

/**
 * The app's own runnable under this name: runs one action picked by type; target and payload must
 * match the casts of the chosen case. Type 5 shows a scramble's moves in the timer's scramble
 * dialog.
 */
public final class e0_2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public e0_2(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 5: {
                CubeTimer timer = (CubeTimer) target;
                timer.algorithmLabel.setText(String.join(" ", (List<String>) payload));
                break;
            }
            case 7:
                ((TextView) target).setTypeface((Typeface) payload);
                break;
        }
    }
}
