// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this is the relaunch offer callback that PremiumSetup registers; it offers nothing.
package zc;

public final class x_2 {
    public x_2(k_2 premiumHelper, int offer) {
    }
}
