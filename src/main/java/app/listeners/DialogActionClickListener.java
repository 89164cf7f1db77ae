/*
 * Dialog button handler shared by two hosts, chosen by action. With 0 the host is the cube timer:
 * it tells PremiumHelper the user is leaving the app, opens the system settings screen and
 * dismisses the dialog. Any other value treats the host as the settings screen and only dismisses.
 * Dismissal is skipped while the activity is finishing.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.SettingsActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity host;
    public final AlertDialog dialog;

    public DialogActionClickListener(AppCompatActivity host, AlertDialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Dialog dialog = this.dialog;
        AppCompatActivity host = this.host;
        switch (action) {
            case 0:
                // The cast throws ClassCastException if action 0 is paired with a host that is not
                // a CubeTimer, and the same holds for SettingsActivity below.
                CubeTimer timer = (CubeTimer) host;
                PremiumHelper.Companion.getInstance().onLeaveApp();
                timer.startActivity(new Intent("android.settings.SETTINGS"));
                if (!timer.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Activity activity = (SettingsActivity) host;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
