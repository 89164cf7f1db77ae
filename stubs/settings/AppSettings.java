// Stand-in for the premium-helper SDK's shared instance (not served by any registry): the SDK's
// ads, analytics and offers are not rebuilt, so its calls do nothing.
package settings;

public final class AppSettings {
    public static final Companion Companion = new Companion();
    private static final AppSettings INSTANCE = new AppSettings();

    public static final class Companion {
        public AppSettings getInstance() {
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
