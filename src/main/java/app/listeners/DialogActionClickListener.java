package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.SettingsActivity;
import settings.AppSettings;

/**
 * Action 0 casts the host to CubeTimer and any other value casts it to SettingsActivity. A host of
 * another type throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity host;
    public final AlertDialog dialog;

    public DialogActionClickListener(AppCompatActivity appCompatActivity, AlertDialog alertDialog, int action) {
        this.action = action;
        this.host = appCompatActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        Dialog dialog = this.dialog;
        AppCompatActivity appCompatActivity = this.host;
        switch (i) {
            case 0:
                CubeTimer thisCube = (CubeTimer) appCompatActivity;
                // onLeaveApp is called before the system settings screen is started.
                AppSettings.Companion.getInstance().onLeaveApp();
                thisCube.startActivity(new Intent("android.settings.SETTINGS"));
                // The dialog is dismissed only while the host activity is not finishing.
                if (!thisCube.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Activity activity = (SettingsActivity) appCompatActivity;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
