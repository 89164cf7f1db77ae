/*
 * Handles the solve screen's popup menu: it copies the solution, opens the speed dialog, or opens
 * help. It reports whether the item was one of these three.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.SolveUI;

public final class SolveMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SolveUI solveUi;

    public SolveMenuListener(SolveUI solveUi) {
        this.solveUi = solveUi;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SolveUI activity = solveUi;
        activity.getClass();
        boolean handled = false;
        int itemId = item.getItemId();
        if (itemId == R.id.CopyClipSolution) {
            handled = true;
            // CLIPBOARD_SERVICE yields a ClipboardManager, so this cast holds.
            ClipboardManager clipboard =
                    (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Moves are joined with single spaces, so the moves R, U' and F2 become the text "R U'
            // F2", labelled Solution.
            ClipData clip = ClipData.newPlainText("Solution", TextUtils.join(" ", activity.moves));
            clipboard.setPrimaryClip(clip);
            // A short toast confirms the copy.
            Toast.makeText(activity, activity.getResources().getString(R.string.clipboard), Toast.LENGTH_SHORT).show();
        } else if (itemId == R.id.SetSpeed) {
            handled = true;
            activity.showSpeedDialog();
        } else if (itemId == R.id.SolveHelp) {
            handled = true;
            activity.showHelp(false);
        }
        // Unknown items return false, leaving them unhandled by this listener.
        return handled;
    }
}
