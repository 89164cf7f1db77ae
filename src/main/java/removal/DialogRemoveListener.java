/*
 * Removes one solve from the history when its dialog button is clicked, then saves and redraws the
 * list. Any mode other than 1 does nothing. The clicked view's tag must hold the solve's date,
 * because the date is used as the key to find it.
 */
package removal;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.SolveHistory;
import cytanex.cubex.utils.AppPrefs;

/**
 * Mode 1 removes the history entry whose date is the clicked view's tag, saves the history and
 * shows the list again.
 */
public final class DialogRemoveListener implements View.OnClickListener {
    public final SolveHistory history;
    public final AlertDialog dialog;
    public final int mode;

    public DialogRemoveListener(SolveHistory history, AlertDialog dialog, int mode) {
        this.history = history;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                // indexOf returns the first matching date, so with duplicate dates the earliest
                // entry is the one removed. It returns -1 when no entry matches, and then nothing
                // is removed.
                int i = history.history.Dates.indexOf((String) view.getTag());
                if (i >= 0) {
                    // The same index is removed from all four lists, so they stay parallel.
                    history.history.Names.remove(i);
                    history.history.Dates.remove(i);
                    history.history.Moves.remove(i);
                    history.history.Times.remove(i);
                    // The flag is updated before save, so the saved preferences hold the shortened
                    // history.
                    AppPrefs.AppFlags.savedSolves = history.history.getSerialisedString();
                    AppPrefs.save(history);
                    history.showList();
                }
                // The dialog closes whether or not an entry was found.
                if (!history.isFinishing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
