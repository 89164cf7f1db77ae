/*
 * For kind 4, switches ManualInput to the open-cube view: it swaps the view button image and
 * starts two 300 ms vertical moves. Any other kind does nothing. NewScrambleRunnable code 6 moves
 * both views back to zero.
 */
package app.views;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

/**
 * Runs one action picked by kind; kind 4 moves ManualInput to the open-cube view: the faces slide
 * up out of sight, the open cube below them in, and the face strip's cup down out of sight.
 */
public final class HideViewAction implements Runnable {
    public final int kind;
    public final ManualInput input;

    public HideViewAction(ManualInput input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                input.changeViewButton.setImageResource(R.drawable.mancube);
                // The distance is the TheHolder view's current height, negated, so the faces move
                // up by exactly that height. Before layout that height is 0 and nothing moves.
                input.holderToAnimate.animate().translationY(-input.findViewById(R.id.TheHolder).getHeight()).setDuration(300).start();
                input.scanFaceCup.animate().translationY(input.scanFaceCup.getHeight()).setDuration(300).start();
                return;
        }
    }
}
