/*
 * Configures and starts a premium-helper SDK for the app and offers small helpers around its
 * single instance. initPremiumHelper fills a PremiumHelperConfiguration.a_2 builder with the main
 * activity, screen layouts, SKU, rating settings, support emails, ad unit ids, numeric settings
 * and legal links. Most of these go in as strings in its map b, keyed by bd.b_2 parameters. It
 * then checks those entries, throws on the first missing one, builds the configuration and creates
 * the k_2 instance once under a lock. The other methods reach that instance through k_2.a_2.a().
 */
package permissions;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker;
import com.zipoapps.premiumhelper.util.RelaunchActivityCallbacks;

import cytanex.cubex.R;
import cytanex.cubex.ui.MainActivity;

import java.util.List;

import app.dialogs.RateBarStyle;
import app.dialogs.SupportEmailContainer;
import app.dialogs.q_2;

import kotlin.jvm.internal.Reflection;

import zc.k_2;
import com.zipoapps.premiumhelper.RelaunchOfferCallback;

public final class PremiumSetup {
    /**
     * The checks run in a fixed order and stop at the first failure. The instance is created only
     * after all of them pass.
     */
    public static void initPremiumHelper(Application application) {
        // Parameters go into map b as strings keyed by each parameter's a field, or through
        // configBuilder.a for typed values such as longs, booleans and enum constants.
        PremiumHelperConfiguration.a_2 configBuilder = new PremiumHelperConfiguration.a_2(0);
        configBuilder.i = MainActivity.class;

        String mainSku = application.getString(R.string.ph_main_sku);
        configBuilder.b.put(bd.b_2.k.a, mainSku);

        // Each screen gets a one-element layout array. The checks below only require these arrays
        // to be non-empty.
        configBuilder.d = new int[]{R.layout.activity_start_like_pro_x_to_close};
        configBuilder.g = new int[]{R.layout.activity_relaunch_premium};
        configBuilder.h = new int[]{R.layout.activity_relaunch_premium_one_time};

        Integer mainColor = Integer.valueOf(R.color.ph_main_color);
        if (mainColor == null) {
            throw new IllegalStateException("Main button color is mandatory".toString());
        }

        // Only the main color is set, and the five remaining style slots stay null.
        RateBarStyle rateBarStyle = new RateBarStyle(
                mainColor.intValue(),
                null,
                null,
                null,
                null,
                null
        );

        String supportEmail = application.getString(R.string.ph_support_email);

        String vipSupportEmail = application.getString(R.string.ph_support_email_vip);

        // Stays null unless the branch below runs. The null check further down decides whether the
        // email parameters are written.
        SupportEmailContainer supportEmails = null;

        // The two constants always differ, so this branch always runs. It throws
        // IllegalStateException when either support email is blank.
        if (bd.b_2.e_2.STARS != bd.b_2.e_2.THUMBSUP) {
            if (StringsKt.isBlank(supportEmail) || StringsKt.isBlank(vipSupportEmail)) {
                throw new IllegalStateException(("Support emails are mandatory when rate type is : " + bd.b_2.e_2.STARS.name()).toString());
            }
            supportEmails = new SupportEmailContainer(supportEmail, vipSupportEmail);
        }

        // Set rate type
        configBuilder.b.put(bd.b_2.l0.a, bd.b_2.e_2.STARS.name());
        configBuilder.m = rateBarStyle;
        configBuilder.b.put(bd.b_2.w.a, q_2.b_2.VALIDATE_INTENT.name());

        if (supportEmails != null) {
            configBuilder.a(bd.b_2.m0, supportEmails.supportEmail);
            configBuilder.a(bd.b_2.n0, supportEmails.vipSupportEmail);
        }

        // Map b holds only strings, so the number 3 is stored as the string "3" under parameter v.
        configBuilder.b.put(bd.b_2.v.a, String.valueOf(3));

        // The ad ids are set afterwards through the chained calls below, ending in build().
        AdManagerConfiguration.Builder builder = new AdManagerConfiguration.Builder(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                255,
                null
        );

        String bannerAdId = application.getString(R.string.ph_banner_ad_id);

        String interstitialAdId = application.getString(R.string.ph_interstitial_ad_id);

        String rewardedAdId = application.getString(R.string.ph_rewarded_ad_id);

        String nativeAdId = application.getString(R.string.ph_native_ad_id);

        String exitBannerAdId = application.getString(R.string.ph_exit_banner_ad_id);

        AdManagerConfiguration configuration = builder.bannerAd(bannerAdId)
                .interstitialAd(interstitialAdId)
                .rewardedAd(rewardedAdId)
                .nativeAd(nativeAdId)
                .exitBannerAd(exitBannerAdId)
                .exitNativeAd(application.getString(R.string.ph_exit_native_ad_id))
                .build();

        // The ids stored in map b are the values the built configuration returns, not the raw
        // resource strings.
        String bannerAdUnitId = configuration.getBanner();
        String interstitialAdUnitId = configuration.getInterstitial();
        String rewardedAdUnitId = configuration.getRewarded();
        String nativeAdUnitId = configuration.getNative();
        String exitBannerAdUnitId = configuration.getExit_banner();
        String exitNativeAdUnitId = configuration.getExit_native();
        List<String> testAdvertisingIds = configuration.getTestAdvertisingIds();

        // Null ids become empty strings, except the interstitial id, which is stored as returned.
        // The ads check further down accepts the setup if either the banner id or the interstitial
        // id is non-empty.
        configBuilder.b.put(bd.b_2.n.a, bannerAdUnitId != null ? bannerAdUnitId : "");
        configBuilder.b.put(bd.b_2.o.a, interstitialAdUnitId);
        configBuilder.b.put(bd.b_2.p.a, nativeAdUnitId != null ? nativeAdUnitId : "");
        configBuilder.b.put(bd.b_2.q.a, rewardedAdUnitId != null ? rewardedAdUnitId : "");
        configBuilder.b.put(bd.b_2.r.a, exitBannerAdUnitId != null ? exitBannerAdUnitId : "");
        configBuilder.b.put(bd.b_2.s.a, exitNativeAdUnitId != null ? exitNativeAdUnitId : "");

        // Test ids are copied into n as a string array, and only when the list is non-null.
        if (testAdvertisingIds != null) {
            String[] ids = (String[]) testAdvertisingIds.toArray(new String[0]);
            configBuilder.n.putStringArray("test_advertising_ids", ids);
        }

        configBuilder.a(bd.b_2.V, Boolean.TRUE);
        configBuilder.b.put(bd.b_2.C.a, String.valueOf(false));

        configBuilder.a(bd.b_2.G, 30L);
        bd.b_2.b_3 type = bd.b_2.b_3.SESSION;
        configBuilder.a(bd.b_2.I, type);
        configBuilder.k = false;
        configBuilder.a(bd.b_2.D, 120L);

        bd.b_2.b_3 sessionType = bd.b_2.b_3.SESSION;
        configBuilder.a(bd.b_2.E, sessionType);

        String termsLink = application.getString(R.string.ph_terms_link);
        configBuilder.b.put(bd.b_2.y.a, termsLink);

        String privacyPolicyLink = application.getString(R.string.ph_privacy_policy_link);
        configBuilder.b.put(bd.b_2.z.a, privacyPolicyLink);

        // Validation starts here and re-reads the values set above, throwing on the first missing
        // item.
        if (configBuilder.i == null)
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");

        // The layout checks apply only while flag l is false; this method reads l but never sets
        // it.
        if (!configBuilder.l) {
            if (configBuilder.d.length == 0)
                throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }

        if (!configBuilder.l) {
            if (configBuilder.g.length == 0)
                throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }

        if (!configBuilder.l) {
            if (configBuilder.h.length == 0)
                throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }

        // The main SKU must be a non-empty string.
        bd.b_2.c_2 mainSkuParam = bd.b_2.k;
        CharSequence mainSkuValue = configBuilder.b.get(mainSkuParam.a);
        if (mainSkuValue == null || mainSkuValue.length() == 0)
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");

        String skuValue = configBuilder.b.get(bd.b_2.l.a);
        // The block runs when the ONE_TIME entry (l) and the strikethrough entry (m) are each
        // either absent or non-empty. If either is stored as an empty string, control goes to the
        // else branch and throws. For example, l and m both absent passes, and l = "" fails.
        if ((skuValue == null || skuValue.length() != 0)
            && ((skuValue = configBuilder.b.get(bd.b_2.m.a)) == null || skuValue.length() != 0))
        {
            String oneTimeSku = configBuilder.b.get(bd.b_2.l.a);
            // A one-time SKU needs a strikethrough SKU too. With l = "x" and m absent, this
            // throws.
            if (oneTimeSku != null && oneTimeSku.length() > 0) {
                String strikethroughSku = configBuilder.b.get(bd.b_2.m.a);
                if (strikethroughSku == null || strikethroughSku.length() == 0)
                    throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
            }

            if (!configBuilder.l) {
                String oneTimeSkuForLayout = configBuilder.b.get(bd.b_2.l.a);
                // While l is false, any one-time SKU entry requires the one-time layout array to
                // be non-empty.
                if (oneTimeSkuForLayout != null) {
                    int[] oneTimeLayouts = configBuilder.h;
                    if (oneTimeLayouts.length == 0)
                        throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
                }
            }

            CharSequence bannerId = configBuilder.b.get(bd.b_2.n.a);
            // Ads pass if at least one of the banner and interstitial ids is non-empty; the check
            // throws only when both are empty.
            if (bannerId == null || bannerId.length() == 0) {
                CharSequence interstitialId = configBuilder.b.get(bd.b_2.o.a);
                if (interstitialId == null || interstitialId.length() == 0)
                    throw new IllegalArgumentException("Please provide ads configuration.");
            }

            CharSequence termsUrl = configBuilder.b.get(bd.b_2.y.a);
            if (termsUrl == null || termsUrl.length() == 0)
                throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");

            CharSequence privacyUrl = configBuilder.b.get(bd.b_2.z.a);
            if (privacyUrl == null || privacyUrl.length() == 0)
                throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");

            CharSequence rateType = configBuilder.b.get(bd.b_2.l0.a);
            if (rateType == null || rateType.length() == 0)
                throw new IllegalArgumentException("PremiumHelper: RateDialog is not configured");

            String adsProvider = configBuilder.b.get(bd.b_2.Y.a);
            // Calling equals on the literal tolerates a null provider entry. Only APPLOVIN
            // additionally requires a non-empty MREC id under a0.
            if ("APPLOVIN".equals(adsProvider)) {
                CharSequence mrecId = configBuilder.b.get(bd.b_2.a0.a);
                if (mrecId == null || mrecId.length() == 0)
                    throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
            }

            Class mainActivityClass = configBuilder.i;
            // The arguments come straight from the builder. The nulls and the false fill slots
            // this setup leaves unset.
            PremiumHelperConfiguration premiumHelperConfiguration = new PremiumHelperConfiguration(
                    mainActivityClass,
                    null,
                    null,
                    configBuilder.c,
                    configBuilder.d,
                    null,
                    null,
                    configBuilder.g,
                    configBuilder.h,
                    false,
                    configBuilder.k,
                    configBuilder.l,
                    configBuilder.m,
                    configBuilder.n,
                    configBuilder.b
            );

            // Create the single instance only once
            k_2.a_2 companion = k_2.y;
            // Double-checked locking on the companion. The unlocked test skips the lock once an
            // instance exists, and the second test stops two threads that both passed the first
            // from each creating one. Later calls therefore keep the first configuration.
            if (k_2.A == null) {
                synchronized (companion) {
                    if (k_2.A == null) {
                        // The start timestamp is recorded only when the tracker has startup data;
                        // a null data object just skips it.
                        StartupPerformanceTracker.StartupData startupData = StartupPerformanceTracker.Companion.getInstance().startupData;
                        if (startupData != null) {
                            startupData.setPhStartTimestamp(
                                    System.currentTimeMillis()
                            );
                        }

                        k_2 instance = new k_2(application, premiumHelperConfiguration);
                        k_2.A = instance;
                        // Runs after A is assigned, so the new instance is already stored when
                        // this call happens.
                        k_2.e(instance);
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
        }
    }

    /**
     * Sets the same flag as enableAdsFlag, then registers lifecycle callbacks on the whole
     * application. They are keyed by the activity's simple class name, and the offer value is
     * passed unchanged to RelaunchOfferCallback.
     */
    public static final void attachRelaunchCallbacks(AppCompatActivity appCompatActivity, int offer) {
        k_2 instance = k_2.a_2.a();
        instance.l.g = true;

        RelaunchOfferCallback callbacks = new RelaunchOfferCallback(instance, offer);
        String activityName = Reflection.getOrCreateKotlinClass(appCompatActivity.getClass()).getSimpleName();

        appCompatActivity.getApplication().registerActivityLifecycleCallbacks(
                new RelaunchActivityCallbacks(appCompatActivity, activityName, callbacks)
        );
    }

    /**
     * Logs first, then requests an interstitial only when f.i() on the instance returns false. The
     * instance is fetched afresh for each call.
     */
    public static final void showInterstitial(Activity activity) {
        com.zipoapps.premiumhelper.util.PremiumHelperLog.debug(
                "InterstitialAd: showInterstitialAd(): Activity=%s",
                activity.getClass().getSimpleName()
        );

        if (!k_2.a_2.a().f.i()) {
            k_2.a_2.a().l(activity, null, false, true);
        }
    }

    /**
     * Sets the same flag that attachRelaunchCallbacks sets, without registering any callbacks.
     */
    public static final void enableAdsFlag() {
        k_2.a_2.a().l.g = true;
    }
}
