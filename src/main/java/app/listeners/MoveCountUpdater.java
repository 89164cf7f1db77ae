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

    public MoveCountUpdater(TextView t, int c, VCube a) {
        this.label = t;
        this.count = c;
        this.cube = a;
    }

    @Override
    public final void run() {
        int c = count;
        StringBuilder sb = new StringBuilder();
        // Text has a leading space and a space before the word. For example, count 3 gives " 3 "
        // followed by the moves string.
        sb.append(" ");
        sb.append(c);
        sb.append(" ");
        VCube a = cube;
        // Only exactly 1 takes the singular; 0 and negative counts take the plural.
        int moveStr = c == 1 ? R.string.move : R.string.moves;
        sb.append(a.getResources().getString(moveStr));
        label.setText(sb.toString());
    }
}
