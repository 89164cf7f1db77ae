/*
 * Moves ManualInput back to the previous of its six faces. This mirrors the next step: the faces
 * slide right by one screen width, and the marker moves left by one sixth of it. kind is not used.
 */
package tasks;

import cytanex.cubex.ui.ManualInput;

/** ManualInput's previous button: slides the faces one screen right, to the previous face. */
public final class PreviousStepRunnable implements Runnable {
    public final ManualInput input;
    public final int kind;

    public PreviousStepRunnable(ManualInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ManualInput input = this.input;
        // A press while the faces still slide, or on the first face, does nothing.
        if (input.cubeAnimListener.running || input.currentFace == 0) {
            return;
        }
        input.currentFace--;
        int width = input.getResources().getDisplayMetrics().widthPixels;
        input.cubeHolder.animate().xBy(width).setDuration(300).start();
        input.scanFaceCup.animate().xBy(-width / 6f).setDuration(300).start();
        // The next button is enabled again, because after a step back the face is never face 5.
        input.nextButtonLayout.setEnabled(true);
        input.nextButtonLayout.setAlpha(1.0f);
        if (input.currentFace == 0) {
            input.previousButtonLayout.setEnabled(false);
            input.previousButtonLayout.setAlpha(0.5f);
        }
    }
}
