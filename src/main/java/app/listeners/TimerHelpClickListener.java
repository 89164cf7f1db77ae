/*
 * Opens the Help activity at its timer section from a dialog button, then closes the dialog unless
 * the timer activity is finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.Help;

public final class TimerHelpClickListener implements View.OnClickListener
{
    public final CubeTimer timer;
    public final AlertDialog dialog;

    public TimerHelpClickListener(CubeTimer timer, AlertDialog dialog)
    {
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Help receives the "Line" extra set to "timer-finger", and the activity starts before the
        // dismiss, whether or not the dismiss runs.
        timer.startActivity(
            new Intent(timer, Help.class).putExtra("Line", "timer-finger")
        );
        if (!timer.isFinishing()) {
            dialog.dismiss();
        }
    }
}
