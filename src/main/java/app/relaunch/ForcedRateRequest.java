/*
 * Deferred action passed to requestRelaunch by ActivityLifecycleHandler. When invoked, it asks the
 * ad manager to show its flow on the stored activity, keyed by a request code derived from that
 * activity, and hands the outcome to ForcedResultHandler, which proceeds with force set.
 */
package app.relaunch;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.AppSettings;
import app.util.ActivityCodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForcedRateRequest extends Lambda implements Function0 {
    public final Activity activity;
    public final RelaunchManager manager;

    public ForcedRateRequest(Activity activity, RelaunchManager manager) {
        super(0);
        this.activity = activity;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppSettings appSettings = AppSettings.Companion.getInstance();
        Activity activity = this.activity;
        // The cast assumes an AppCompatActivity; ActivityLifecycleHandler only builds this action
        // for that case.
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        int requestCode = ActivityCodes.requestCodeFor(activity);
        appSettings.adManager.show(appCompatActivity, requestCode, new ForcedResultHandler(activity, this.manager));
        return Unit.INSTANCE;
    }
}
