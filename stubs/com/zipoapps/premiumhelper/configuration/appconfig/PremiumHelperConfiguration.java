// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this keeps the configuration that PremiumSetup builds.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.HashMap;

import app.dialogs.RateBarStyle;

public final class PremiumHelperConfiguration {
    public final Class<?> mainActivityClass;
    public final HashMap<String, String> values;

    public PremiumHelperConfiguration(Class<?> mainActivityClass, Object b, Object c, int[] d, int[] e, Object f, Object g,
            int[] h, int[] i, boolean j, boolean k, boolean l, RateBarStyle m, Bundle n, HashMap<String, String> values) {
        this.mainActivityClass = mainActivityClass;
        this.values = values;
    }

    public static final class a_2 {
        public Class<?> i;
        public final HashMap<String, String> b = new HashMap<>();
        public int[] c = new int[0], d = new int[0], g = new int[0], h = new int[0];
        public boolean k, l;
        public RateBarStyle m;
        public final Bundle n = new Bundle();

        public a_2(int flags) {
        }

        public void a(bd.b_2.c_2 key, Object value) {
            b.put(key.a, String.valueOf(value));
        }
    }
}
