// Stand-in for the premium-helper SDK's configuration keys (not served by any registry): only the
// key that the app reads.
package com.zipoapps.premiumhelper.configuration;

public final class ConfigKeys {
    public static final String SETTINGS_LINK = "settings_link";
}
