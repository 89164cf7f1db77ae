/*
 * Steps the help pager back one page when tapped. Unless the shared animation flag reports a slide
 * in progress, it updates the next-button text, page counter and back-button visibility for the
 * page being left. It then slides the pager layout right by one page width and decrements
 * Help.currentPage. Only pages 2 and 1 are handled, and any other value makes the tap do nothing.
 */
package app.listeners;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.Help;

public final class HelpPageClickListener implements View.OnClickListener {
    private final Help help;
    private final PatternUtils.AnimationFlagListener sliding;
    private final TextView nextButton;
    private final LinearLayout pager;
    private final TextView backButton;

    public HelpPageClickListener(Help help, PatternUtils.AnimationFlagListener sliding, TextView nextButton, LinearLayout pager, TextView backButton) {
        super();
        this.help = help;
        this.sliding = sliding;
        this.nextButton = nextButton;
        this.pager = pager;
        this.backButton = backButton;
    }

    @Override
    public final void onClick(View view) {
        TextView counter;
        Help help = this.help;
        // The flag is only read here. While it reports a running slide the tap is ignored, so a
        // second slide cannot start mid-animation.
        if (!this.sliding.running) {
            View pagerView = this.pager;
            if (help.currentPage == 2) {
                // Moving back from index 2 resets the next button to the R.string.next text.
                String nextText = help.getResources().getString(R.string.next);
                this.nextButton.setText(nextText);
                TextView pageCounter = help.pageCounter;
                pageCounter.setText("2/3");
            }
            else {
                // Index 0 or any other value returns before the slide and the decrement, so this
                // listener never takes currentPage below 0.
                if (help.currentPage != 1) {
                    return;
                }
                counter = help.pageCounter;
                counter.setText("1/3");
                TextView backButton = this.backButton;
                // The back button is hidden on the first page.
                backButton.setVisibility(View.GONE);
            }

            // xBy is relative to the current position, so currentPage must stay in step with where
            // the layout actually sits.
            ViewPropertyAnimator animator = pagerView.animate();
            // Shifts the layout by pageWidth over 350 ms, then lowers the index, e.g. 2 becomes 1
            // and the counter shows "2/3".
            animator.xBy(help.pageWidth).setDuration(350).start();
            help.currentPage--;
        }
    }
}
