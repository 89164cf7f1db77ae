// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this keeps the ad unit ids that PremiumSetup reads back.
package com.zipoapps.ads.config;

import java.util.List;

public final class AdManagerConfiguration {
    private final Builder ids;

    private AdManagerConfiguration(Builder ids) {
        this.ids = ids;
    }

    public String getBanner() { return ids.banner; }
    public String getInterstitial() { return ids.interstitial; }
    public String getRewarded() { return ids.rewarded; }
    public String getNative() { return ids.nativeAd; }
    public String getExit_banner() { return ids.exitBanner; }
    public String getExit_native() { return ids.exitNative; }
    public List<String> getTestAdvertisingIds() { return ids.testAdvertisingIds; }

    public static final class Builder {
        private String banner, interstitial, rewarded, nativeAd, exitBanner, exitNative;
        private final List<String> testAdvertisingIds;

        public Builder(String banner, String interstitial, String rewarded, String nativeAd, String exitBanner,
                String exitNative, String mrec, String rewardedInterstitial, int flags, List<String> testAdvertisingIds) {
            this.testAdvertisingIds = testAdvertisingIds;
        }

        public Builder bannerAd(String id) { banner = id; return this; }
        public Builder interstitialAd(String id) { interstitial = id; return this; }
        public Builder rewardedAd(String id) { rewarded = id; return this; }
        public Builder nativeAd(String id) { nativeAd = id; return this; }
        public Builder exitBannerAd(String id) { exitBanner = id; return this; }
        public Builder exitNativeAd(String id) { exitNative = id; return this; }

        public AdManagerConfiguration build() {
            return new AdManagerConfiguration(this);
        }
    }
}
