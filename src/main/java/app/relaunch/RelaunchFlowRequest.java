/*
 * Deferred action that shows the ad manager's flow on the stored AppCompatActivity with its
 * request code. The outcome goes to RelaunchResultHandler, which records whether something was
 * shown and continues through launch$default.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.AppSettings;
import app.util.ActivityCodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelaunchFlowRequest extends Lambda implements Function0 {
    public final RelaunchManager manager;
    public final AppCompatActivity activity;

    public RelaunchFlowRequest(RelaunchManager manager, AppCompatActivity appCompatActivity) {
        super(0);
        this.manager = manager;
        this.activity = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RelaunchManager manager = this.manager;
        AppSettings.Companion.getInstance().adManager.show(this.activity, ActivityCodes.requestCodeFor(this.activity), new RelaunchResultHandler(manager, this.activity));
        return Unit.INSTANCE;
    }
}
