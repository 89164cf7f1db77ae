// Stand-in for the premium-helper SDK's offer screen launcher (not served by any registry): the
// premium offer is not rebuilt, so launch() opens nothing.
package com.zipoapps.premiumhelper;

import android.app.Activity;

public final class ScreenLauncher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void launch(Activity activity, String source, int theme) {
        }
    }
}
