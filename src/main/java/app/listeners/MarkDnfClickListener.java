/*
 * Marks the most recent solve as DNF from a dialog button. It rebuilds a SolveTimesArchive from
 * the serialized times in AppPrefs, sets the last DNF flag, recomputes the statistics, and writes
 * and saves the archive again. It then shows a confirmation toast and closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.SolveTimesArchive;

public final class MarkDnfClickListener implements View.OnClickListener
{
    public final CubeTimer timer;
    public final AlertDialog dialog;

    public MarkDnfClickListener(CubeTimer timer, AlertDialog dialog)
    {
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // The last solve is marked and saved; the toast and the dismiss are skipped together once
        // the activity is finishing.
        if (!timer.isFinishing()) {
            // The archive is parsed fresh from the saved string, so the change reaches the
            // on-screen timer only through AppPrefs.
            SolveTimesArchive archive = new SolveTimesArchive(AppPrefs.AppFlags.timesData);
            // With no solves nothing is written or saved, but the toast still appears and the
            // dialog still closes.
            if (!archive.DNFs.isEmpty()) {
                // Only the last index is changed; for five solves, index 4 becomes true.
                archive.DNFs.set(archive.DNFs.size() - 1, true);
                archive.updateStatistics();
                AppPrefs.AppFlags.timesData = archive.getSerializedString();
                AppPrefs.save(timer);
            }
            Toast.makeText(
                    timer,
                    timer.getResources().getString(R.string.marked_dnf),
                    Toast.LENGTH_SHORT
            ).show();
            dialog.dismiss();
        }
    }
}
