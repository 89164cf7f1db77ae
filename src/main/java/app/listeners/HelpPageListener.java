/*
 * Moves a three-page help pager forward each time its next button is tapped, and ignores taps
 * while a slide animation runs. Pages 0 and 1 slide the pager left by one page width and update
 * the page counter. The last page closes the dialog instead. The help screen's currentPage field
 * is the shared state that this listener advances.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.Help;
import app.cubex.input.PatternUtils.AnimationFlagListener;

public final class HelpPageListener implements View.OnClickListener {
    public final Help help;
    public final AnimationFlagListener sliding;
    public final TextView backButton;
    public final LinearLayout pager;
    public final TextView nextButton;
    public final AlertDialog dialog;

    public HelpPageListener(Help help, AnimationFlagListener sliding, TextView backButton, LinearLayout pager, TextView nextButton, AlertDialog dialog) {
        this.help = help;
        this.sliding = sliding;
        this.backButton = backButton;
        this.pager = pager;
        this.nextButton = nextButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Help activity = help;
        // Taps are ignored while the guard reports a running animation, which keeps currentPage in
        // step with where the pager actually sits.
        if (!sliding.running) {
            int page = activity.currentPage;
            View pagerView = this.pager;
            TextView next = this.nextButton;
            String text;
            if (page == 0) {
                backButton.setVisibility(View.VISIBLE);
                // xBy is relative: with a pageWidth of 400, the pager moves from x 0 to -400 here,
                // then to -800 on the next tap.
                pagerView.animate().xBy(0f - activity.pageWidth).setDuration(350).start();
                text = "2/3";
            } else if (page == 1) {
                pagerView.animate().xBy(0f - activity.pageWidth).setDuration(350).start();
                // On page 1 the next button becomes the dismiss label, while the counter text
                // below becomes 3/3.
                text = activity.getResources().getString(R.string.dismiss);
                next.setText(text);
                text = "3/3";
            } else if (page == 2 && !activity.isFinishing()) {
                dialog.dismiss();
                return;
            } else {
                return;
            }
            activity.pageCounter.setText(text);
            // Only pages 0 and 1 reach this line. The last page, and a finishing activity, return
            // early without counting.
            activity.currentPage++;
        }
    }
}
