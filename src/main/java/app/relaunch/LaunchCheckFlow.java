/*
 * Decides, for the activity delivered by lifecycle callbacks, whether to run the ad manager's flow
 * before relaunching. Only an AppCompatActivity that k_2.i accepts is considered; every other
 * activity goes to launch$default. The show_relaunch extra then chooses between showing the flow
 * and calling proceed directly with the stored force flag, and the delivering callbacks are
 * unregistered on every path.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.internal.k_2;

import app.premium.AppSettings;
import app.util.ActivityCodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LaunchCheckFlow extends Lambda implements Function2 {
    public final RelaunchManager manager;
    /**
     * Passed through unchanged to proceed, either directly here or later through
     * LaunchResultHandler.
     */
    public final boolean force;

    public LaunchCheckFlow(RelaunchManager manager, boolean z) {
        super(2);
        this.manager = manager;
        this.force = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Activity activity = (Activity) obj;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) obj2;
        if ((activity instanceof AppCompatActivity) && k_2.i(activity)) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            Intent intent = appCompatActivity.getIntent();
            // A missing intent counts the same as show_relaunch true, so only an explicit false
            // skips the flow; an intent with show_relaunch=false calls proceed immediately.
            if (intent == null || intent.getBooleanExtra("show_relaunch", true)) {
                AppSettings.Companion.getInstance().adManager.show(appCompatActivity, ActivityCodes.requestCodeFor(activity), new LaunchResultHandler(activity, this.manager, this.force));
            } else {
                this.manager.proceed(activity, this.force);
            }
        } else {
            RelaunchManager.launch$default(this.manager, activity, false, 2);
        }
        this.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        return Unit.INSTANCE;
    }
}
