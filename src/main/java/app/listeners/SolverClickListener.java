/*
 * Serves two activities with one untyped payload, chosen by mode. Mode 0 casts the activity to
 * KociembaSolver and passes the payload as a String to handleSelection. Any other mode treats the
 * activity as a SettingsActivity and the payload as an AlertDialog, which is dismissed unless the
 * activity is finishing. A payload of the wrong type throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.SettingsActivity;

public final class SolverClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final Object payload;

    public SolverClickListener(AppCompatActivity activity, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            KociembaSolver solver = (KociembaSolver) activity;
            String selection = (String) payload;
            solver.handleSelection(selection);
        } else {
            SettingsActivity settings = (SettingsActivity) activity;
            AlertDialog dialog = (AlertDialog) payload;
            if (!settings.isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}
