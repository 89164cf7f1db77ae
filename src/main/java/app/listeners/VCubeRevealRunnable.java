package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ViewAnimations;

import cytanex.cubex.ui.VCube;
import kotlin.jvm.internal.Intrinsics;

/**
 * Optionally slides the panel down, then re-enables the option buttons and fades them in unless
 * the cube is busy or skipEnable is set.
 */
public final class VCubeRevealRunnable implements Runnable {

    public final boolean slideOut;
    public final VCube cube;

    public VCubeRevealRunnable(boolean slideOut, VCube cube) {
        this.slideOut = slideOut;
        this.cube = cube;
    }

    @Override
    public final void run() {
        VCube thisCube = cube;
        Intrinsics.checkNotNullParameter(thisCube, "this$0");
        if (slideOut) {
            View view = thisCube.bottomPanel;
            if (view != null) {
                // The sliding panel moves down by the bottom panel's height over 200 ms. With no
                // bottom panel it does not move.
                int H = view.getHeight();
                View view2 = thisCube.slidingPanel;
                Intrinsics.checkNotNull(view2);
                view2.animate().yBy(H).setDuration(200).start();
            }
        }
        // Whenever the buttons are left disabled, skipEnable is reset, so one set flag suppresses
        // only a single run.
        if (!thisCube.busy && !thisCube.skipEnable) {
            TextView textView = thisCube.scrambleButton;
            Intrinsics.checkNotNull(textView);
            textView.setEnabled(true);
            TextView textView2 = thisCube.solveButton;
            Intrinsics.checkNotNull(textView2);
            textView2.setEnabled(true);
            TextView textView3 = thisCube.resetButton;
            Intrinsics.checkNotNull(textView3);
            textView3.setEnabled(true);
            View view3 = thisCube.optionsButton;
            Intrinsics.checkNotNull(view3);
            view3.setEnabled(true);
            androidx.activity.o_2.h(thisCube.scrambleButton, 1.0f, 200L);
            androidx.activity.o_2.h(thisCube.solveButton, 1.0f, 200L);
            androidx.activity.o_2.h(thisCube.resetButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(thisCube.optionsButton, 1.0f, 200L);
        } else {
            thisCube.skipEnable = false;
        }
    }
}
