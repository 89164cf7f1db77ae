/*
 * Lifecycle callbacks that wait for the first resume and send the activity to
 * RelaunchManager.handleActivity, but only if an activity was created from scratch before that
 * resume. onActivityCreated sets freshStart when no saved state is passed, and onActivityResumed
 * reads it. After the first resume that does not throw, the callbacks held in callbacksRef are
 * unregistered whatever freshStart is, so the object acts once.
 */
package app.relaunch;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.util.b_2;
import com.zipoapps.premiumhelper.util.c_2;

import app.logging.ErrorLog;
import app.premium.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FirstResumeCallbacks extends b_2 {
    /**
     * Stays false when the activity is restored from saved state, so a recreated activity skips
     * the relaunch handling.
     */
    public boolean freshStart;
    public final RelaunchManager manager;
    /**
     * Its element must hold the registered callbacks by the first resume, since that element is
     * what gets unregistered.
     */
    public final Ref.ObjectRef<c_2> callbacksRef;

    public FirstResumeCallbacks(RelaunchManager manager, Ref.ObjectRef<c_2> ref$ObjectRef) {
        this.manager = manager;
        this.callbacksRef = ref$ObjectRef;
    }

    @Override // com.zipoapps.premiumhelper.util.b_2, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only a fresh start (no restored state) counts.
        if (bundle == null) {
            this.freshStart = true;
        }
    }

    @Override // com.zipoapps.premiumhelper.util.b_2, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        RelaunchManager manager = this.manager;
        if (this.freshStart) {
            FirstResumeAction action = new FirstResumeAction(manager);
            if (activity instanceof AppCompatActivity) {
                // An AppCompatActivity runs the action; other types are flagged, and in debug mode
                // the throw happens before the unregister step.
                action.invoke(activity);
            } else {
                String stringBuilder = "Please use AppCompatActivity for ".concat(activity.getClass().getName());
                if (AppSettings.Companion.getInstance().isDebugMode()) {
                    throw new IllegalStateException(stringBuilder.toString());
                }
                ErrorLog.report(stringBuilder);
            }
        }
        // Runs after every resume that does not throw, including restored starts, so only the
        // first resume is ever observed.
        manager.application.unregisterActivityLifecycleCallbacks(this.callbacksRef.element);
    }

    /**
     * Wraps handleActivity as a one-argument function whose argument must be an AppCompatActivity.
     */
    public static final class FirstResumeAction extends Lambda implements Function1 {
        public final RelaunchManager manager;

        public FirstResumeAction(RelaunchManager manager) {
            super(1);
            this.manager = manager;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
            RelaunchManager.handleActivity(this.manager, appCompatActivity);
            return Unit.INSTANCE;
        }
    }
}
