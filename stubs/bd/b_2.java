// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this holds the configuration keys that PremiumSetup fills.
package bd;

public final class b_2 {
    public static class c_2 {
        public final String a;

        public c_2(String a) {
            this.a = a;
        }
    }

    public enum e_2 { STARS, THUMBSUP }

    public enum b_3 { SESSION }

    public static final c_2 k = new c_2("main_sku"), l = new c_2("onetime_sku"), m = new c_2("onetime_strikethrough_sku"),
            n = new c_2("banner_id"), o = new c_2("interstitial_id"), p = new c_2("native_id"), q = new c_2("rewarded_id"),
            r = new c_2("exit_banner_id"), s = new c_2("exit_native_id"), v = new c_2("rate_sessions"),
            w = new c_2("intent_check"), y = new c_2("terms_url"), z = new c_2("privacy_url"), C = new c_2("debug"),
            D = new c_2("capping_seconds"), E = new c_2("capping_type"), G = new c_2("timeout_seconds"),
            I = new c_2("timeout_type"), V = new c_2("toto"), Y = new c_2("ads_provider"), a0 = new c_2("mrec_id"),
            l0 = new c_2("rate_type"), m0 = new c_2("support_email"), n0 = new c_2("support_email_vip");
}
