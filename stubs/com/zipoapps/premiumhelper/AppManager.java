// Stand-in for the premium-helper SDK's manager (not served by any registry): its rate dialog is not
// rebuilt, so show() opens nothing.
package com.zipoapps.premiumhelper;

import androidx.fragment.app.FragmentManager;

public final class AppManager {
    public static final Companion Companion = new Companion();
    private static final AppManager INSTANCE = new AppManager();

    public final Dialogs dialogs = new Dialogs();

    public static final class Companion {
        public AppManager getInstance() {
            return INSTANCE;
        }
    }

    public static final class Dialogs {
        public void show(FragmentManager fragmentManager, int mode, Object onDone, Object source) {
        }
    }
}
