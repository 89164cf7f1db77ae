/*
 * Two actions selected by type. Type 6 fills in a solution, and type 7 shows the searching title.
 * Each case casts target and payload as it runs, so a mismatch throws ClassCastException then.
 */
package app.camera;

import android.view.View;
import android.widget.TextView;

import app.listeners.CopyClipboardClickListener;
import app.listeners.SolverClickListener;
import app.listeners.TranslationHelpClickListener;
import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;

/**
 * Runs one action picked by type on the UI thread; the target and payload must match the casts of
 * the chosen case. Type 6 shows a solution that KociembaSolver's search found (the payload) in its
 * newest row in place of its loading image: the move count, the moves, and the copy, preview and
 * solve buttons for them.
 */
public final class StatusTextUpdater implements Runnable {
    public final Object target;
    public final int type;
    public final Object payload;

    public StatusTextUpdater(Object target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6:
                KociembaSolver kociembaSolver = (KociembaSolver) target;
                String solution = (String) payload;
                kociembaSolver.loadingGif.setVisibility(View.GONE);
                // The move count is the number of space-separated tokens: "R U R' U'" gives 4. A
                // double space would add an empty token and count one extra.
                kociembaSolver.statusText.setText(kociembaSolver.getString(R.string.solution_moves, solution.split(" ").length));
                ((TextView) kociembaSolver.solutionView.findViewById(R.id.MovesLabel)).setText(solution);
                // The solution is kept on the views themselves: the content description for copy
                // and the tag for preview. The solve listener receives it directly.
                kociembaSolver.copyButton.setContentDescription(solution);
                kociembaSolver.copyButton.setOnClickListener(new CopyClipboardClickListener(kociembaSolver, 0));
                kociembaSolver.previewButton.setTag(solution);
                kociembaSolver.previewButton.setOnClickListener(new TranslationHelpClickListener(kociembaSolver, 0));
                kociembaSolver.solveButton.setOnClickListener(new SolverClickListener(kociembaSolver, solution, 0));
                // The button row is made visible only after all three listeners are attached.
                kociembaSolver.itemsHolder.setVisibility(View.VISIBLE);
                break;
            case 7:
                // The solver dialog's title tells that the search runs.
                TextView title = (TextView) target;
                title.setText(((VCube) payload).getString(R.string.digging));
                // The title fades from whatever alpha it had to fully opaque over 150 ms.
                title.animate().alpha(1.0f).setDuration(150L).start();
                break;
        }
    }
}
