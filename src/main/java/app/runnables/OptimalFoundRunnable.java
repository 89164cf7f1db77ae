/*
 * Touches two views, so it must run on the UI thread. The status text is read from cube's
 * resources at run time. GONE removes the spinner from the layout, so the status line can take its
 * space.
 */
package app.runnables;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

/** The two-phase search found no shorter solution; the status says so and the spinner goes. */
public final class OptimalFoundRunnable implements Runnable {
    public final TextView status;
    public final VCube cube;
    public final ProgressBar progressBar;
    public final int kind;

    public OptimalFoundRunnable(TextView status, VCube cube, ProgressBar progressBar, int kind) {
        this.status = status;
        this.cube = cube;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        status.setText(cube.getString(R.string.optimal_found));
        progressBar.setVisibility(View.GONE);
    }
}
