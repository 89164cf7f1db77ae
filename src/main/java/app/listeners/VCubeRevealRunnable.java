/*
 * On the VCube screen, optionally slides the sliding panel down by the bottom panel's height. It
 * then re-enables and fades in the scramble, solve, reset and options controls unless the screen
 * is busy or skipEnable is set. skipEnable acts once: the run it blocks clears it, so a later run
 * enables the controls if the screen is not busy.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.views.ViewAnimations;

import cytanex.cubex.ui.VCube;
import kotlin.jvm.internal.Intrinsics;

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
            View bottomPanel = thisCube.bottomPanel;
            // Without a bottom panel nothing moves; with one, a null sliding panel makes
            // checkNotNull throw NullPointerException.
            if (bottomPanel != null) {
                int panelHeight = bottomPanel.getHeight();
                View slidingPanel = thisCube.slidingPanel;
                Intrinsics.checkNotNull(slidingPanel);
                // yBy is relative, so every slideOut run shifts the panel a further panelHeight
                // pixels down; a 300 px panel moves 300 px over 200 ms.
                slidingPanel.animate().yBy(panelHeight).setDuration(200).start();
            }
        }
        if (!thisCube.busy && !thisCube.skipEnable) {
            TextView firstControl = thisCube.scrambleButton;
            Intrinsics.checkNotNull(firstControl);
            firstControl.setEnabled(true);
            TextView secondControl = thisCube.solveButton;
            Intrinsics.checkNotNull(secondControl);
            secondControl.setEnabled(true);
            TextView thirdControl = thisCube.resetButton;
            Intrinsics.checkNotNull(thirdControl);
            thirdControl.setEnabled(true);
            View optionsButton = thisCube.optionsButton;
            Intrinsics.checkNotNull(optionsButton);
            optionsButton.setEnabled(true);
            // The controls are enabled before their 200 ms fade to full opacity, so they accept
            // taps while still faint.
            ViewAnimations.animateAlpha(thisCube.scrambleButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(thisCube.solveButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(thisCube.resetButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(thisCube.optionsButton, 1.0f, 200L);
        } else {
            thisCube.skipEnable = false;
        }
    }
}
