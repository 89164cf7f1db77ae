/*
 * Routes the first activity delivered by a set of lifecycle callbacks into RelaunchManager and
 * then unregisters those callbacks, so the check runs once. When k_2.i accepts the activity, an
 * AppCompatActivity goes to handleActivity, while any other activity is launched directly and,
 * unless it is a MaxDebuggerActivity, flagged as an error. Activities k_2.i rejects go straight to
 * launch$default.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxDebuggerActivity;
import com.google.gson.internal.k_2;

import app.logging.ErrorLog;
import app.premium.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreatedCheck extends Lambda implements Function2 {
    public final RelaunchManager manager;

    public ActivityCreatedCheck(RelaunchManager manager) {
        super(2);
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Activity activity = (Activity) obj;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) obj2;
        if (k_2.i(activity)) {
            if (activity instanceof AppCompatActivity) {
                RelaunchManager.handleActivity(this.manager, (AppCompatActivity) activity);
            } else {
                // The non-AppCompat activity is launched before the complaint, so in a release
                // build the flow still continues.
                RelaunchManager.launch$default(this.manager, activity, false, 2);
                if (!(activity instanceof MaxDebuggerActivity)) {
                    String stringBuilder = "Please use AppCompatActivity for ".concat(activity.getClass().getName());
                    // In debug mode the wrong base class is fatal; otherwise it is only reported
                    // and execution falls through to the unregister step.
                    if (AppSettings.Companion.getInstance().isDebugMode()) {
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                    ErrorLog.report(stringBuilder);
                }
            }
        } else {
            RelaunchManager.launch$default(this.manager, activity, false, 2);
        }
        // Reached on every path unless the debug throw fires first, so these callbacks handle one
        // activity only.
        this.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        return Unit.INSTANCE;
    }
}
