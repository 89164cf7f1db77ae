// Stand-in for the premium-helper SDK's link opener (not served by any registry): the SDK's
// configured pages are not rebuilt, so open() opens nothing.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;

public final class LinkOpener {
    public static void open(Activity activity, String link) {
    }
}
