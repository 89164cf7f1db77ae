/*
 * Moves the three-page tip dialog in ManualInput forward by one page on each tap.
 * ManualInput.tipStep holds the current page (0, 1 or 2), and the shared guard flag blocks taps
 * while an animation is running. The first two steps slide the page strip left and update the
 * counter; the third closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

public final class TipStepClickListener implements View.OnClickListener
{
    public final ManualInput manualInput;
    public final PatternUtils.AnimationFlagListener guard;
    public final View rootView;
    public final TextView backButton;
    public final LinearLayout slideLayout;
    public final TextView nextButton;
    public final AlertDialog dialog;

    public TipStepClickListener(ManualInput manualInput, PatternUtils.AnimationFlagListener guard, View rootView, TextView backButton, LinearLayout slideLayout, TextView nextButton, AlertDialog dialog)
    {
        this.manualInput = manualInput;
        this.guard = guard;
        this.rootView = rootView;
        this.backButton = backButton;
        this.slideLayout = slideLayout;
        this.nextButton = nextButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Taps during a running animation are dropped, so a fast double tap cannot slide the strip
        // twice.
        if (guard.running) {
            return;
        }

        // The counter is looked up on every tap rather than kept in a field.
        TextView tipCounter = rootView.findViewById(R.id.TipCounter);

        if (manualInput.tipStep == 0) {
            // The back button only appears after the first page turn, since there is nothing to go
            // back to from page 1.
            backButton.setVisibility(View.VISIBLE);
            // Each page turn slides the strip left by one tipSlideDistance over 350 ms.
            slideLayout.animate()
                    .xBy(-manualInput.tipSlideDistance)
                    .setDuration(350)
                    .start();
            tipCounter.setText("2/3");
        }
        else if (manualInput.tipStep == 1) {
            slideLayout.animate()
                    .xBy(-manualInput.tipSlideDistance)
                    .setDuration(350)
                    .start();
            String dismissText = manualInput.getResources().getString(R.string.dismiss);
            // The next button reads "dismiss" on the last page, because the next tap closes the
            // dialog.
            nextButton.setText(dismissText);
            tipCounter.setText("3/3");
        }
        else {
            // Last page: close the dialog without advancing the step
            if (manualInput.tipStep == 2 && !manualInput.isFinishing()) {
                dialog.dismiss();
            }
            return;
        }

        // Only steps 0 and 1 get here, so tipStep goes 0, then 1, then 2 and stays at 2; any value
        // above 2 just returns.
        manualInput.tipStep++;
    }
}
