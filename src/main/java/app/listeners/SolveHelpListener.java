/*
 * Steps the solve screen's three-page help dialog forward on each next tap, skipping taps while
 * the guard reports an animation. The first two taps slide the pager one page width left and
 * update the counter. The third tap records that help was seen, saves preferences and closes the
 * dialog. SolveUI's helpPage field holds the position.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.utils.AppPrefs;
import app.cubex.input.PatternUtils.AnimationFlagListener;

public final class SolveHelpListener implements View.OnClickListener {
    public final SolveUI solveUi;
    public final AnimationFlagListener guard;
    public final TextView backButton;
    public final LinearLayout pager;
    public final TextView counter;
    public final TextView nextButton;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SolveHelpListener(SolveUI solveUi, AnimationFlagListener guard, TextView backButton, LinearLayout pager, TextView counter, TextView nextButton, androidx.appcompat.app.AlertDialog dialog) {
        this.solveUi = solveUi;
        this.guard = guard;
        this.backButton = backButton;
        this.pager = pager;
        this.counter = counter;
        this.nextButton = nextButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SolveUI activity = solveUi;
        activity.getClass();
        // Dropping taps mid-animation keeps helpPage in step with the pager's real position.
        if (!guard.running) {
            int page = activity.helpPage;
            View pagerView = this.pager;
            TextView counterView = this.counter;
            String text;
            if (page == 0) {
                backButton.setVisibility(View.VISIBLE);
                // With a pageWidth of 300, the pager goes from x 0 to -300 after page 0, then to
                // -600 after page 1.
                pagerView.animate().xBy(0f - activity.pageWidth).setDuration(350).start();
                text = "2/3";
            } else if (page == 1) {
                pagerView.animate().xBy(0f - activity.pageWidth).setDuration(350).start();
                // The dismiss label goes on the separate next button. The page text below goes on
                // the page counter.
                text = activity.getResources().getString(R.string.dismiss);
                nextButton.setText(text);
                text = "3/3";
            } else if (page == 2) {
                // The seen flag is set before saving, so it holds for this run even if the save
                // throws.
                AppPrefs.AppFlags.solveHelpSeen = true;
                try { AppPrefs.save(activity); } catch (Exception e) { e.printStackTrace(); }
                // On a finishing activity the dialog is left open; helpPage is not advanced in
                // either case.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            } else {
                return;
            }
            counterView.setText(text);
            // Only pages 0 and 1 reach this line, so helpPage stops at 2.
            activity.helpPage++;
        }
    }
}
