package app.listeners;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.Help;

/**
 * Back-button handler for the three-page help pager. Pages are indexed 0 to 2, and the counter
 * shows the index plus one.
 */
public final class HelpPageClickListener implements View.OnClickListener {
    private final Help help;
    private final PatternUtils.AnimationFlagListener state;
    private final TextView nextLabel;
    private final LinearLayout pageLayout;
    private final TextView skipButton;

    public HelpPageClickListener(Help help, PatternUtils.AnimationFlagListener state, TextView tv1, LinearLayout ll1, TextView tv2) {
        super();
        this.help = help;
        this.state = state;
        this.nextLabel = tv1;
        this.pageLayout = ll1;
        this.skipButton = tv2;
    }

    @Override
    public final void onClick(View view) {
        TextView tv;
        Help help1 = this.help;
        // Clicks are dropped while a page animation runs, so the layout offset and currentPage
        // stay in step.
        if (!this.state.running) {
            View v1 = this.pageLayout;
            if (help1.currentPage == 2) {
                String s1 = help1.getResources().getString(R.string.next);
                this.nextLabel.setText(s1);
                TextView tv1 = help1.pageCounter;
                tv1.setText("2/3");
            }
            else {
                // On page 0 there is no page to go back to, so nothing moves.
                if (help1.currentPage != 1) {
                    return;
                }
                tv = help1.pageCounter;
                tv.setText("1/3");
                TextView dontshow = this.skipButton;
                // 8 is View.GONE: the skip button is hidden on the first page.
                dontshow.setVisibility(8);
            }

            ViewPropertyAnimator animate = v1.animate();
            // Shifts the layout by pageWidth over 350 ms, then lowers the index, e.g. 2 becomes 1
            // and the counter shows "2/3".
            animate.xBy(help1.pageWidth).setDuration(350).start();
            help1.currentPage--;
        }
    }
}
