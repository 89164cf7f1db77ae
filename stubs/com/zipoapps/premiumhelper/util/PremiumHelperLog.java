// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this is its log.
package cg;

import android.util.Log;

public final class a_2 {
    public static void a(String format, Object... args) {
        Log.d("PremiumHelper", String.format(format, args));
    }
}
