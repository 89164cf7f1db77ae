/*
 * Steps SolveUI's help pager back one page, following the same rules as the Help screen's
 * listener. Here the index is kept in SolveUI.helpPage and the counter label is passed in as a
 * field.
 */
package app.listeners;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.SolveUI;

public final class SolvePageClickListener implements View.OnClickListener {
    private final SolveUI solveUi;
    private final PatternUtils.AnimationFlagListener guard;
    private final TextView nextLabel;
    private final TextView counterLabel;
    private final LinearLayout pageLayout;
    private final TextView backButton;

    public SolvePageClickListener(SolveUI solveUi, PatternUtils.AnimationFlagListener guard, TextView nextLabel, TextView counterLabel, LinearLayout pageLayout, TextView backButton) {
        this.solveUi = solveUi;
        this.guard = guard;
        this.nextLabel = nextLabel;
        this.counterLabel = counterLabel;
        this.pageLayout = pageLayout;
        this.backButton = backButton;
    }

    @Override
    public final void onClick(View view) {
        SolveUI activity = this.solveUi;
        // A slide still in progress makes the tap do nothing, so the layout offset and helpPage
        // cannot drift apart.
        if (!this.guard.running) {
            View pages = this.pageLayout;
            if (activity.helpPage == 2) {
                String nextText = activity.getResources().getString(R.string.next);
                this.nextLabel.setText(nextText);
                this.counterLabel.setText("2/3");
            }
            else {
                // Only indices 2 and 1 slide. Index 0 returns here, so helpPage never drops below
                // 0 through this listener.
                if (activity.helpPage != 1) {
                    return;
                }
                this.counterLabel.setText("1/3");
                // The back button goes away once the first page is shown again.
                this.backButton.setVisibility(View.GONE);
            }

            ViewPropertyAnimator animate = pages.animate();
            // Moving from index 1 shifts the layout by pageWidth and leaves helpPage at 0 with the
            // counter at "1/3".
            animate.xBy(activity.pageWidth).setDuration(350).start();
            activity.helpPage--;
        }
    }
}
