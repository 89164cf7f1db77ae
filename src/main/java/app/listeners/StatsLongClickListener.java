/*
 * Long-press handler on the timer statistics screen. It shows a short toast with the statistics
 * string and returns true, which consumes the press so no regular click follows it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.TimerStats;

public final class StatsLongClickListener implements View.OnLongClickListener {

    public final TimerStats stats;

    public StatsLongClickListener(TimerStats stats) {
        this.stats = stats;
    }

    @Override
    public final boolean onLongClick(View v) {
        TimerStats thisStats = stats;
        Toast.makeText(thisStats, thisStats.getResources().getString(R.string.statistics), Toast.LENGTH_SHORT).show();
        return true;
    }
}
