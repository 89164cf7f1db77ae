/*
 * Moves ManualInput forward to the next of its six faces, numbered 0 to 5. The faces slide left by
 * one screen width, while the face marker moves right by one sixth of that. Example: on a
 * 1080-pixel screen, the holder moves by -1080 and the marker by 180. kind is not used.
 */
package tasks;

import cytanex.cubex.ui.ManualInput;

/** ManualInput's next button: slides the faces one screen left, to the next face. */
public final class NextStepRunnable implements Runnable {
    public final ManualInput input;
    public final int kind;

    public NextStepRunnable(ManualInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ManualInput input = this.input;
        // A press while the faces still slide, or on the last face, does nothing.
        if (input.cubeAnimListener.running || input.currentFace == 5) {
            return;
        }
        input.currentFace++;
        int width = input.getResources().getDisplayMetrics().widthPixels;
        input.cubeHolder.animate().xBy(-width).setDuration(300).start();
        input.scanFaceCup.animate().xBy(width / 6f).setDuration(300).start();
        // The previous button is enabled again, because after a step forward the face is never
        // face 0.
        input.previousButtonLayout.setEnabled(true);
        input.previousButtonLayout.setAlpha(1.0f);
        if (input.currentFace == 5) {
            input.nextButtonLayout.setEnabled(false);
            input.nextButtonLayout.setAlpha(0.5f);
        }
    }
}
