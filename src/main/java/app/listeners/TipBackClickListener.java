/*
 * Handles the back tap on a three-page tip layout owned by a ManualInput. It reads the activity's
 * tipStep to know which page is showing, rewrites the TipCounter text and the button states for
 * the page it returns to, slides the layout by the activity's tipSlideDistance, and lowers tipStep
 * by one. All position state lives in the activity, so tipStep must always match where the layout
 * actually sits.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

public final class TipBackClickListener implements View.OnClickListener {
    public final PatternUtils.AnimationFlagListener guard;
    public final TextView backButton;
    public final LinearLayout tipLayout;
    public final View root;
    public final ManualInput activity;
    public final TextView nextButton;

    public TipBackClickListener(ManualInput activity, PatternUtils.AnimationFlagListener guard, View root, TextView nextButton, LinearLayout tipLayout, TextView backButton) {
        this.activity = activity;
        this.guard = guard;
        this.root = root;
        this.nextButton = nextButton;
        this.tipLayout = tipLayout;
        this.backButton = backButton;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while the guard reports a running animation, so one tap moves the
        // layout at most once.
        if (this.guard.running) return;
        // TipCounter is looked up under root on every click, so root must contain that id or
        // setText fails on null.
        TextView tipCounter = root.findViewById(R.id.TipCounter);
        ManualInput manualInput = this.activity;
        // With tipStep 2 a tap shows "2/3" and leaves 1. With 1 it shows "1/3", hides the back
        // button and leaves 0.
        int step = manualInput.tipStep;

        View tipLayout = this.tipLayout;
        // Only pages 2 and 1 can step back; any other page returns before the counter or layout
        // changes. Page 2 restores the next label and shows "2/3", and page 1 shows "1/3" and
        // hides the back button.
        if (step == 2) {
            String nextText = manualInput.getResources().getString(R.string.next);
            nextButton.setText(nextText);
            tipCounter.setText("2/3");
        } else if (step != 1) {
            return;
        } else {
            tipCounter.setText("1/3");
            this.backButton.setVisibility(View.GONE);
        }
        // Slides by tipSlideDistance over 350 ms, then decrements tipStep, so page 2 becomes page
        // 1.
        tipLayout.animate().xBy(manualInput.tipSlideDistance).setDuration(350L).start();
        // tipStep drops as soon as the slide is started, not when it ends, so the next handler
        // already reads the new page.
        manualInput.tipStep--;
    }
}
