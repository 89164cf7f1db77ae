// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this is the relaunch offer callback that PremiumSetup registers; it offers nothing.
package com.zipoapps.premiumhelper;

import zc.k_2;

public final class RelaunchOfferCallback {
    public RelaunchOfferCallback(k_2 premiumHelper, int offer) {
    }
}
