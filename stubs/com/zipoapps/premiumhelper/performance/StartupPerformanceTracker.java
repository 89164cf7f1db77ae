// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this records the start time that PremiumSetup sets.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    public final StartupData e = new StartupData();

    public static final class StartupData {
        public long phStartTimestamp;

        public void setPhStartTimestamp(long time) {
            phStartTimestamp = time;
        }
    }

    public static final class a_2 {
        private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

        public static StartupPerformanceTracker a() {
            return INSTANCE;
        }
    }
}
