/*
 * Closes a dialog owned by TimerStats when tapped, unless the activity is already finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.TimerStats;

public final class StatsDismissClickListener implements View.OnClickListener
{
    public final TimerStats stats;
    public final AlertDialog dialog;

    public StatsDismissClickListener(TimerStats stats, AlertDialog dialog)
    {
        this.stats = stats;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        if (!stats.isFinishing()) {
            dialog.dismiss();
        }
    }
}
