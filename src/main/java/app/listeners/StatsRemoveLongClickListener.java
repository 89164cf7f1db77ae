/*
 * On a long press of a solve entry, builds a remove-confirmation dialog from remove_alert. The
 * view's String tag is matched against the archive's Dates to pick the title. The same key goes on
 * the Remove button so DeleteSolveClickListener can find the entry. Cancel gets
 * DialogDismissClickListener with action 1, and the dialog is shown only when the screen is not
 * finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.TimerStats;

public final class StatsRemoveLongClickListener implements View.OnLongClickListener {

    public final TimerStats stats;

    public StatsRemoveLongClickListener(TimerStats stats) {
        this.stats = stats;
    }

    @Override
    public final boolean onLongClick(View v) {
        TimerStats thisStats = stats;
        thisStats.getClass();
        // The tag must be a String; any other type throws ClassCastException here.
        String key = (String) v.getTag();
        View view = LayoutInflater.from(thisStats).inflate(R.layout.remove_alert, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(thisStats);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // ColorDrawable(0) is fully transparent, so the default dialog frame does not draw behind
        // the inflated layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView titleView = view.findViewById(R.id.Tit);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sizes follow the user's font scale; style 1 is
        // Typeface.BOLD.
        titleView.setTextSize(2, 25.0f);
        titleView.setTypeface(thisStats.titleTypeface, 1);
        int i = 0;
        // Linear search that pairs Dates with TimeStrings by index, and the first match wins. For
        // example, "1:23.45" becomes "1 : 23.45". With no match, the title keeps its layout text.
        while (true) {
            if (i >= thisStats.archive.Dates.size()) {
                break;
            } else if (thisStats.archive.Dates.get(i).equals(key)) {
                titleView.setText(thisStats.archive.TimeStrings.get(i).replace(":", " : "));
                break;
            } else {
                i++;
            }
        }
        TextView messageView = view.findViewById(R.id.Mess);
        messageView.setTextSize(2, 14.0f);
        messageView.setTypeface(thisStats.typeface, 1);
        TextView removeButton = view.findViewById(R.id.RemoveButton);
        removeButton.setTag(key);
        removeButton.setTextSize(2, 14.0f);
        removeButton.setTypeface(thisStats.typeface, 1);
        removeButton.setOnClickListener(new DeleteSolveClickListener(thisStats, alertDialog));
        TextView cancelButton = view.findViewById(R.id.CancelButton);
        cancelButton.setTextSize(2, 14.0f);
        cancelButton.setTypeface(thisStats.typeface, 1);
        cancelButton.setOnClickListener(new DialogDismissClickListener(thisStats, alertDialog, 1));
        if (!thisStats.isFinishing()) {
            alertDialog.show();
        }
        return true;
    }
}
