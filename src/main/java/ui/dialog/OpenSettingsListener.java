package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.internal.k_2;

import fe.v_2;

import settings.AppSettings;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final Context context;

    public OpenSettingsListener(final Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final Context context = this.context;
        try {
            // Opens this app's system details page.
            final Intent intentOpenAppSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intentOpenAppSettings.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intentOpenAppSettings);

            // Reached only after startActivity returns without throwing.
            AppSettings.Companion.getInstance().onExternalActivityLaunched();

            v_2 unit = v_2.a;
        } catch (Throwable e) {
            k_2.f(e);
        }
    }
}
