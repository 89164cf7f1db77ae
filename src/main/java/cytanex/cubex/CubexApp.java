/*
 * When the process starts, sets up the premium helper and then loads stored preferences into
 * AppPrefs, before any activity is created.
 */
package cytanex.cubex;

import android.app.Application;

import cytanex.cubex.utils.AppPrefs;
import permissions.PremiumSetup;

public class CubexApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PremiumSetup.initPremiumHelper(this);
        AppPrefs.load(this);
    }
}
