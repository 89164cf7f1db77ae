/*
 * When a dialog button is clicked, opens the system app-details settings screen for this app, then
 * notifies PremiumHelper that an external activity was launched.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;

import com.zipoapps.premiumhelper.PremiumHelper;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final Context context;

    public OpenSettingsListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        try {
            final Intent intentOpenAppSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intentOpenAppSettings.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intentOpenAppSettings);

            // Reached only when startActivity returned without throwing.
            PremiumHelper.Companion.getInstance().onExternalActivityLaunched();
        } catch (Throwable e) {
            // Any Throwable, including a missing settings activity, is wrapped as a failure value
            // that is discarded, so the click never propagates an exception.
            ResultKt.createFailure(e);
        }
    }
}
