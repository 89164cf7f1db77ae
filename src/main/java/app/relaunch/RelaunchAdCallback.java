/*
 * Ad callback for the interstitial, tagged with the placement relaunch in analytics. m logs an ad
 * request, n and o both end by invoking onDone, and p sets the manager's relaunchDone flag and
 * logs the ad as shown.
 */
package app.relaunch;

import app.ads.AdResult;
import app.ads.AdTypes;
import app.premium.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelaunchAdCallback extends androidx.fragment.app.v_2 {
    public final Function0<Unit> onDone;
    public final String placement = "relaunch";
    public final RelaunchManager manager;

    public RelaunchAdCallback(Function0 onDone, RelaunchManager relaunchManager) {
        this.onDone = onDone;
        this.manager = relaunchManager;
    }

    @Override // androidx.fragment.app.v_2
    public final void m() {
        AppSettings.Companion.getInstance().analytics.logAdRequest(AdTypes.Format.INTERSTITIAL, this.placement);
    }

    @Override // androidx.fragment.app.v_2
    public final void n() {
        this.onDone.invoke();
    }

    @Override // androidx.fragment.app.v_2
    public final void o(AdResult adResult) {
        // The AdResult is ignored, so this path ends exactly like n.
        this.onDone.invoke();
    }

    @Override // androidx.fragment.app.v_2
    public final void p() {
        // p is the only override here that changes manager state.
        this.manager.relaunchDone = true;
        AppSettings.Companion.getInstance().analytics.logAdShown(AdTypes.Format.INTERSTITIAL, this.placement);
    }
}
