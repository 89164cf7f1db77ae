// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this is its log.
package com.zipoapps.premiumhelper.util;

import android.util.Log;

public final class PremiumHelperLog {
    public static void debug(String format, Object... args) {
        Log.d("PremiumHelper", String.format(format, args));
    }
}
