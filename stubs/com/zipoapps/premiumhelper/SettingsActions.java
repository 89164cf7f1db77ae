// Stand-in for the premium-helper SDK's premium settings screen (not served by any registry): that
// screen is not rebuilt, so open() opens nothing.
package com.zipoapps.premiumhelper;

import android.app.Activity;

public final class SettingsActions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void open(Activity activity) {
        }
    }
}
