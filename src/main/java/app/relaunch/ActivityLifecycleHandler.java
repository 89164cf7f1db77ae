/*
 * Handles the first activity delivered by a set of lifecycle callbacks on the forced relaunch
 * path. If k_2.i accepts the activity, an AppCompatActivity gets requestRelaunch with a
 * ForcedRateRequest, which later shows the ad manager's flow; any other activity is passed to
 * proceed with force set and then flagged. Activities k_2.i rejects are not handed to the manager
 * here.
 */
package app.relaunch;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.gson.internal.k_2;

import app.logging.ErrorLog;
import app.premium.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityLifecycleHandler extends Lambda implements Function2 {
    public final RelaunchManager manager;

    public ActivityLifecycleHandler(RelaunchManager manager) {
        super(2);
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Activity activity = (Activity) obj;
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) obj2;
        if (k_2.i(activity)) {
            if (activity instanceof AppCompatActivity) {
                // The ForcedRateRequest closes over this same activity and manager, so its later
                // show call and the ForcedResultHandler it creates act on the activity seen here.
                this.manager.requestRelaunch(activity, new ForcedRateRequest(activity, this.manager));
            } else {
                // proceed runs before the error, so the relaunch is not lost; in debug mode the
                // throw still aborts before the unregister step.
                this.manager.proceed(activity, true);
                String stringBuilder = "Please use AppCompatActivity for ".concat(activity.getClass().getName());
                if (AppSettings.Companion.getInstance().isDebugMode()) {
                    throw new IllegalStateException(stringBuilder.toString());
                }
                ErrorLog.report(stringBuilder);
            }
        }
        // The billing proxy activity is skipped so the callbacks stay registered for the next one.
        if (!(activity instanceof ProxyBillingActivity)) {
            this.manager.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        return Unit.INSTANCE;
    }
}
