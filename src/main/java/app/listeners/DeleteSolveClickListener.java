/*
 * Deletes one recorded solve when a row's delete control is tapped, then keeps the stored data and
 * the on-screen list in step. The tapped view's tag is matched against the archive's Dates list.
 * The entry at the first match is removed from each of the five parallel lists, and the totals and
 * statistics are recomputed. The archive is then serialized into AppPrefs and saved, and the
 * matching row is removed from solveList. When no solves remain, a placeholder message fills the
 * list, and in every case the dialog closes unless the activity is finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.TimerStats;
import cytanex.cubex.utils.AppPrefs;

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
        // The tag must be a String equal to one of the archive's Dates entries; otherwise the loop
        // below finds no match.
        String timeString = (String) view.getTag();
        int index = 0;
        while (true) {
            if (index < stats.archive.Dates.size()) {
                if (!stats.archive.Dates.get(index).equals(timeString)) {
                    index++;
                    continue;
                }
                // The five lists are parallel, so each is cut at the same index to keep entry i
                // describing a single solve in all of them.
                stats.archive.TimeStrings.remove(index);
                stats.archive.TimeInMillis.remove(index);
                stats.archive.Penalities.remove(index);
                stats.archive.Dates.remove(index);
                stats.archive.DNFs.remove(index);
            } else {
                // No solve has this date: nothing is removed.
                if (!stats.isFinishing()) {
                    dialog.dismiss();
                }
                return;
            }
            break;
        }
        // TotalSolves is kept separately from the list sizes, so it is lowered by hand before the
        // statistics are rebuilt.
        stats.archive.TotalSolves--;
        stats.archive.updateStatistics();
        AppPrefs.AppFlags.timesData = stats.archive.getSerializedString();
        // A failed save is only printed; the in-memory removal and the list update below still go
        // ahead.
        try {
            AppPrefs.save(stats);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This relies on solveList's children being in the same order as the archive, so a match
        // at index 3 removes the fourth row.
        stats.solveList.removeViewAt(index);
        if (stats.archive.TotalSolves == 0) {
            ScrollView scrollView = stats.findViewById(R.id.scrollView1);
            LinearLayout statsLayout = stats.findViewById(R.id.Aysha);
            // Child 2 of the stats layout is dropped once the last solve is deleted.
            statsLayout.removeViewAt(2);
            TextView placeholder = new TextView(stats);
            placeholder.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            placeholder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            placeholder.setTypeface(stats.typeface, Typeface.BOLD);
            placeholder.setGravity(Gravity.CENTER);
            // The placeholder takes the scroll view's current height, so its centred text sits in
            // the middle of the visible area.
            placeholder.setHeight(scrollView.getHeight());
            placeholder.setText(stats.getResources().getString(R.string.lonely));
            placeholder.setTextColor(Color.GRAY);
            stats.solveList.addView(placeholder);
        }
        if (!stats.isFinishing()) {
            dialog.dismiss();
        }
    }
}
