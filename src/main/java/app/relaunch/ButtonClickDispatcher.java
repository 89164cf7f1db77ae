package app.relaunch;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import app.listeners.SettingsDeniedAction;
import app.listeners.SettingsGrantedAction;
import permissions.PermissionsHelper;
import app.premium.AppSettings;
import app.premium.RelaunchData;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.SettingsActivity;

/**
 * Click listener whose id picks the action; the activity must be the matching type or the cast
 * throws.
 */
public final class ButtonClickDispatcher implements View.OnClickListener {
    public final int id;
    public final AppCompatActivity activity;

    public ButtonClickDispatcher(AppCompatActivity appCompatActivity, int i) {
        this.id = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                RelaunchPremiumActivity relaunchPremiumActivity = (RelaunchPremiumActivity) appCompatActivity;
                RelaunchData relaunchData = relaunchPremiumActivity.k;
                // Without relaunch data the click does nothing: no analytics and no coroutine.
                if (relaunchData != null) {
                    AppSettings appSettings = relaunchPremiumActivity.j;
                    String str = relaunchPremiumActivity.l;
                    // The source is logged before the coroutine starts, so it is recorded even if
                    // the coroutine fails.
                    appSettings.analytics.logSource(str, relaunchData.placement);
                    com.google.android.play.core.appupdate.p_2.w(androidx.lifecycle.s_2.c(relaunchPremiumActivity), null, new RelaunchCoroutine(relaunchPremiumActivity, null), 3);
                    return;
                }
                return;
            case 1:
                PaletteSettings paletteSettings = (PaletteSettings) appCompatActivity;
                MultiplePermissionsRequester multiplePermissionsRequester = paletteSettings.permissionsRequester;
                // With no requester the click is ignored.
                if (multiplePermissionsRequester != null) {
                    if (multiplePermissionsRequester.e()) {
                        paletteSettings.continueWithPermission();
                        return;
                    } else {
                        // Camera permission is requested with separate granted and denied actions;
                        // neither runs continueWithPermission directly here.
                        PermissionsHelper.requestCameraPermission(paletteSettings, multiplePermissionsRequester, new SettingsGrantedAction(paletteSettings), new SettingsDeniedAction(paletteSettings));
                        return;
                    }
                } else {
                    return;
                }
            // Every id other than 0 and 1 opens PaletteSettings and needs a SettingsActivity.
            default:
                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;
                settingsActivity.startActivity(new Intent(settingsActivity, PaletteSettings.class));
                return;
        }
    }
}
