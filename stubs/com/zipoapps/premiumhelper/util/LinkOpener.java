// Stand-in for the premium-helper SDK's link opener (not served by any registry): the SDK's
// configured pages are not rebuilt, so n() opens nothing.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;

public final class k0_2 {
    public static void n(Activity activity, String link) {
    }
}
