package app.listeners;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.SolveUI;

/**
 * Back-button handler for SolveUI's three-page pager. It works like the help pager, but the caller
 * supplies the counter label.
 */
public final class SolvePageClickListener implements View.OnClickListener {
    private final SolveUI solveUi;
    private final PatternUtils.AnimationFlagListener state;
    private final TextView nextLabel;
    private final TextView counterLabel;
    private final LinearLayout pageLayout;
    private final TextView skipButton;

    public SolvePageClickListener(SolveUI solveUi, PatternUtils.AnimationFlagListener state, TextView tv1, TextView tv2, LinearLayout ll1, TextView tv3) {
        super();
        this.solveUi = solveUi;
        this.state = state;
        this.nextLabel = tv1;
        this.counterLabel = tv2;
        this.pageLayout = ll1;
        this.skipButton = tv3;
    }

    @Override
    public final void onClick(View view) {
        TextView tv1;
        SolveUI solveUI3 = this.solveUi;
        // Ignored while a page animation runs, so repeated taps cannot shift the layout twice for
        // one page.
        if (!this.state.running) {
            View v1 = this.pageLayout;
            if (solveUI3.helpPage == 2) {
                String s1 = solveUI3.getResources().getString(R.string.next);
                this.nextLabel.setText(s1);
                this.counterLabel.setText("2/3");
            }
            else {
                // Only pages 2 and 1 step back; a click on page 0 does nothing.
                if (solveUI3.helpPage != 1) {
                    return;
                }
                tv1 = this.counterLabel;
                tv1.setText("1/3");
                TextView dontshow = this.skipButton;
                // View.GONE: the skip button goes away once the first page is shown again.
                dontshow.setVisibility(8);
            }

            ViewPropertyAnimator animate = v1.animate();
            // Shift first, then decrement: page 2 becomes 1 ("2/3") and page 1 becomes 0 ("1/3").
            animate.xBy(solveUI3.pageWidth).setDuration(350).start();
            solveUI3.helpPage--;
        }
    }
}
