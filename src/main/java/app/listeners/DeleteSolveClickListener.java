package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.TimerStats;
import cytanex.cubex.utils.AppPrefs;

/**
 * Deletes the solve whose date matches the tapped view's tag, then saves the archive and updates
 * the list.
 */
public final class DeleteSolveClickListener implements View.OnClickListener
{
    public final TimerStats stats;
    public final AlertDialog dialog;

    public DeleteSolveClickListener(TimerStats stats, AlertDialog dialog)
    {
        this.stats = stats;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // The tag holds the solve's date string, which is used as its key.
        String timeString = (String) view.getTag();
        int j = 0;
        while (true) {
            // The first matching date wins; later solves with the same date are kept.
            if (j < stats.archive.Dates.size()) {
                if (!stats.archive.Dates.get(j).equals(timeString)) {
                    j++;
                    continue;
                }
                // The five lists run in parallel, so all are cut at the same index to keep their
                // entries aligned.
                stats.archive.TimeStrings.remove(j);
                stats.archive.TimeInMillis.remove(j);
                stats.archive.Penalities.remove(j);
                stats.archive.Dates.remove(j);
                stats.archive.DNFs.remove(j);
            } else {
                // No solve has this date: nothing is removed.
                if (!stats.isFinishing()) {
                    dialog.dismiss();
                }
                return;
            }
            break;
        }
        // The count and statistics are refreshed before serializing, so the saved data matches the
        // lists.
        stats.archive.TotalSolves--;
        stats.archive.updateStatistics();
        AppPrefs.AppFlags.timesData = stats.archive.getSerializedString();
        try {
            AppPrefs.save(stats);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // List row j must line up with archive index j.
        stats.solveList.removeViewAt(j);
        // With no solves left, a placeholder text fills the scroll view's height.
        if (stats.archive.TotalSolves == 0) {
            ScrollView child = (ScrollView) stats.findViewById(R.id.scrollView1);
            LinearLayout child1 = (LinearLayout) stats.findViewById(R.id.Aysha);
            child1.removeViewAt(2);
            TextView statsHeaderText = new TextView(stats);
            statsHeaderText.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            // Unit 2 is sp, style 1 is bold, and gravity 17 is center.
            statsHeaderText.setTextSize(2, 14.0f);
            statsHeaderText.setTypeface(stats.typeface, 1);
            statsHeaderText.setGravity(17);
            statsHeaderText.setHeight(child.getHeight());
            statsHeaderText.setText(stats.getResources().getString(R.string.lonely));
            // The value -7829368 is the ARGB color 0xFF888888, a mid grey.
            statsHeaderText.setTextColor(-7829368);
            stats.solveList.addView(statsHeaderText);
        }
        if (!stats.isFinishing()) {
            dialog.dismiss();
        }
    }
}
