/*
 * Runnable that writes a move count, followed by its singular or plural word, into a label, taking
 * the word from the VCube's resources.
 */
package app.listeners;

import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

/**
 * Move counter label text update for VCube.
 */
public final class MoveCountUpdater implements Runnable {
    public final TextView label;
    public final VCube cube;
    public final int count;

    public MoveCountUpdater(TextView label, int count, VCube cube) {
        this.label = label;
        this.count = count;
        this.cube = cube;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(count);
        sb.append(" ");
        // Only exactly 1 takes the singular word: count 1 gives " 1 " plus move, while 0 or 5 use
        // moves.
        int wordId = count == 1 ? R.string.move : R.string.moves;
        sb.append(cube.getResources().getString(wordId));
        label.setText(sb.toString());
    }
}
