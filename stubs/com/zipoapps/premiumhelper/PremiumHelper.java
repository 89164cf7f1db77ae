// Stand-in for the premium-helper SDK's shared instance (not served by any registry): the SDK's
// ads, analytics and offers are not rebuilt, so its calls do nothing.
package com.zipoapps.premiumhelper;

public final class PremiumHelper {
    public static final Companion Companion = new Companion();
    private static final PremiumHelper INSTANCE = new PremiumHelper();

    public static final class Companion {
        public PremiumHelper getInstance() {
            return INSTANCE;
        }
    }

    public void onExternalActivityLaunched() {
    }

    public void onLeaveApp() {
    }

    /** The SDK's remote configuration: no values are served, so every key reads "". */
    public final Config config = new Config();

    public static final class Config {
        public String get(String key) {
            return "";
        }
    }
}
