// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this records the start time that PremiumSetup sets.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    public final StartupData startupData = new StartupData();

    public static final class StartupData {
        public long phStartTimestamp;

        public void setPhStartTimestamp(long time) {
            phStartTimestamp = time;
        }
    }

    public static final class Companion {
        private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

        public static StartupPerformanceTracker getInstance() {
            return INSTANCE;
        }
    }
}
