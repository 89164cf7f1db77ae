/*
 * Opens a confirmation dialog when a history entry is long-pressed. The dialog is titled with that
 * entry's recorded time and offers remove and cancel buttons. The pressed view's tag is a date
 * string: it picks the title and is then passed on to the remove button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.SolveHistory;
import dismissal.CancelDialogListener;
import removal.DialogRemoveListener;

public final class HistoryRemoveListener implements View.OnLongClickListener {
    public final SolveHistory history;

    public HistoryRemoveListener(SolveHistory history) {
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        SolveHistory activity = history;
        // The tag must be a String, or this cast throws.
        String tag = (String) view.getTag();
        int layoutId = R.layout.remove_alert;
        View content = LayoutInflater.from(activity).inflate(layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(content);
        AlertDialog dialog = builder.create();
        // A color of zero is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView title = content.findViewById(R.id.Tit);
        // Unit 2 is scaled pixels and style 1 on the next line is bold; the message and both
        // buttons use the same pair.
        title.setTextSize(2, 25);
        title.setTypeface(activity.titleTypeface, 1);
        // Show the time recorded for the entry whose date matches the tag
        for (int pos = 0; pos < activity.history.Dates.size(); pos++) {
            // Dates and Times are read as parallel lists sharing one index. The first matching
            // date wins; with no match, the title keeps its layout text.
            if (activity.history.Dates.get(pos).equals(tag)) {
                title.setText(activity.history.Times.get(pos));
                break;
            }
        }
        TextView message = content.findViewById(R.id.Mess);
        message.setTextSize(2, 14);
        message.setTypeface(activity.bodyTypeface, 1);
        TextView removeButton = content.findViewById(R.id.RemoveButton);
        // The date is copied onto the remove button, whose click handler is attached just below.
        removeButton.setTag(tag);
        removeButton.setTextSize(2, 14);
        removeButton.setTypeface(activity.bodyTypeface, 1);
        removeButton.setOnClickListener(new DialogRemoveListener(activity, dialog, 1));
        TextView cancelButton = content.findViewById(R.id.CancelButton);
        cancelButton.setTextSize(2, 14);
        cancelButton.setTypeface(activity.bodyTypeface, 1);
        cancelButton.setOnClickListener(new CancelDialogListener(2, activity, dialog));
        // A finishing activity gets no dialog. Returning true marks the long press as consumed.
        if (!activity.isFinishing()) dialog.show();
        return true;
    }
}
