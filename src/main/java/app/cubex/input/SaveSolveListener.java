/*
 * Saves a finished solve when the user confirms a name in the dialog. A blank name shows a toast
 * and clears the field. Otherwise the name, timestamp, move count and displayed time are appended
 * to the archive's four parallel lists. The archive is then serialised into AppPrefs and
 * persisted, the dialog is closed, and a saved toast is posted.
 */
package app.cubex.input;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import app.runnables.ToastRunnable;

import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeHost;
import cytanex.cubex.utils.SolveHistoryArchive;

import java.util.Date;

public final class SaveSolveListener implements View.OnClickListener {
    public final CubeHost cubeHost;
    public final AutoCompleteTextView nameInput;
    public final SolveHistoryArchive archive;
    public final AlertDialog dialog;

    public SaveSolveListener(CubeHost cubeHost, AutoCompleteTextView nameInput, SolveHistoryArchive archive, AlertDialog dialog) {
        this.cubeHost = cubeHost;
        this.nameInput = nameInput;
        this.archive = archive;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CubeHost cubeHost = this.cubeHost;

        AutoCompleteTextView nameInput = this.nameInput;

        // The text is trimmed first, so a name of only spaces counts as empty and the field is
        // cleared of those spaces.
        if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
            Toast.makeText(cubeHost.activity, cubeHost.activity.getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();

            nameInput.setText("");
        } else {
            String dateTime = new Date().toString();
            SolveHistoryArchive archive = this.archive;

            // All four lists are appended together, so index i in each refers to the same solve.
            archive.Names.add(nameInput.getText().toString().trim());
            archive.Dates.add(dateTime);
            archive.Moves.add(cubeHost.activity.moveCount);
            // The time is joined from the minute, second and tenth views, giving text such as 01 :
            // 23 : 4.
            archive.Times.add(cubeHost.activity.minutesText.getText() + " : " + cubeHost.activity.secondsText.getText() + " : " + cubeHost.activity.tenthsText.getText());

            // The in-memory preference is replaced before AppPrefs.save is called.
            AppPrefs.AppFlags.savedSolves = archive.getSerialisedString();

            // A failed save is only logged; the dialog still closes, the saved toast still shows,
            // and the archive keeps the new entry in memory.
            try {
                AppPrefs.save(cubeHost.activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!cubeHost.activity.isFinishing()) {
                this.dialog.dismiss();
            }

            cubeHost.activity.runOnUiThread(new ToastRunnable(cubeHost.activity, 7, cubeHost.activity.getResources().getString(R.string.time_saved)));
        }
    }
}
