/*
 * Dismisses the alert dialog when a view is clicked, unless the settings activity given to the
 * constructor is already finishing; in that case the click does nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.ui.SettingsActivity;

public final class DismissSettingsDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final AlertDialog dialog;

    public DismissSettingsDialogListener(SettingsActivity settingsActivity, AlertDialog alertDialog) {
        this.activity = settingsActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
