/*
 * One click listener shared by two settings screens, with the int id choosing the action. Id 1
 * expects the activity to be a PaletteSettings and either acts on already granted permissions or
 * asks for camera permission; any other id expects a SettingsActivity and opens PaletteSettings.
 * The cast depends on id, so a wrong pairing of activity and id fails with ClassCastException only
 * when clicked.
 */
package app.relaunch;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import app.listeners.SettingsDeniedAction;
import app.listeners.SettingsGrantedAction;
import permissions.PermissionsHelper;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.SettingsActivity;

public final class ButtonClickDispatcher implements View.OnClickListener {
    public final int id;
    public final AppCompatActivity activity;

    public ButtonClickDispatcher(AppCompatActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (id) {
            case 1:
                PaletteSettings paletteSettings = (PaletteSettings) activity;
                // A null requester makes the click do nothing at all.
                MultiplePermissionsRequester requester = paletteSettings.permissionsRequester;
                if (requester != null) {
                    if (requester.isGranted()) {
                        // Permissions already granted: the granted handler is called directly and
                        // no request is shown.
                        paletteSettings.onPermissionsGranted();
                        return;
                    } else {
                        // Camera permission is requested with separate denied and granted actions.
                        PermissionsHelper.requestCameraPermission(paletteSettings, requester, new SettingsDeniedAction(paletteSettings), new SettingsGrantedAction(paletteSettings));
                        return;
                    }
                } else {
                    return;
                }
            // Every id other than 1 opens PaletteSettings and needs a SettingsActivity.
            default:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                settingsActivity.startActivity(new Intent(settingsActivity, PaletteSettings.class));
                return;
        }
    }
}
