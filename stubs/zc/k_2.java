// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this is its shared instance: the user is never premium, and an interstitial shows nothing.
package zc;

import android.app.Activity;
import android.app.Application;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

public final class k_2 {
    public static volatile k_2 A;
    public static final a_2 y = new a_2();

    public final Application application;
    public final PremiumHelperConfiguration configuration;
    /** Purchases: i() tells whether the user is premium. */
    public final Purchases f = new Purchases();
    /** Ads state: g is set when the app has shown a good moment for an ad, h at a happy moment. */
    public final Ads l = new Ads();

    public k_2(Application application, PremiumHelperConfiguration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    public static void e(k_2 instance) {
    }

    /** Shows an interstitial ad: there are no ads here. */
    public void l(Activity activity, Object callback, boolean a, boolean b) {
    }

    public static final class a_2 {
        public static k_2 a() {
            return A;
        }
    }

    public static final class Purchases {
        public boolean i() {
            return false;
        }
    }

    public static final class Ads {
        public boolean g;
        public boolean h;
    }
}
