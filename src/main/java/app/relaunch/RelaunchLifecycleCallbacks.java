/*
 * Lifecycle callbacks that wait for a resumed activity that k_2.h does not flag, then pick the
 * next step of the relaunch. That resume unregisters the callbacks and, for an AppCompatActivity,
 * runs ResumeAction; other types are reported, or thrown in debug mode. ResumeAction asks the ad
 * manager for the next step: DIALOG shows the flow directly with DialogResultHandler, while
 * IN_APP_REVIEW and NONE go through requestRelaunch with a ResumeRateRequest.
 */
package app.relaunch;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.internal.k_2;
import com.zipoapps.premiumhelper.util.b_2;

import app.dialogs.DialogFlow;
import app.logging.ErrorLog;
import app.premium.AppSettings;
import app.util.ActivityCodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaunchLifecycleCallbacks extends b_2 {
    public final RelaunchManager manager;

    public RelaunchLifecycleCallbacks(RelaunchManager manager) {
        this.manager = manager;
    }

    @Override // com.zipoapps.premiumhelper.util.b_2, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // Resumes that k_2.h flags are ignored and leave the callbacks registered, so the next
        // resume is checked again.
        if (!k_2.h(activity)) {
            RelaunchManager manager = this.manager;
            // Unregistering happens before the type check, so a non-AppCompat activity also ends
            // the wait.
            manager.application.unregisterActivityLifecycleCallbacks(this);
            ResumeAction action = new ResumeAction(activity, manager);
            if (activity instanceof AppCompatActivity) {
                action.invoke(activity);
                return;
            }
            String stringBuilder = "Please use AppCompatActivity for ".concat(activity.getClass().getName());
            if (AppSettings.Companion.getInstance().isDebugMode()) {
                throw new IllegalStateException(stringBuilder.toString());
            }
            ErrorLog.report(stringBuilder);
        }
    }

    /**
     * Holds the activity seen in onActivityResumed; invoke receives that same activity cast to
     * AppCompatActivity.
     */
    public static final class ResumeAction extends Lambda implements Function1 {
        public final Activity activity;
        public final RelaunchManager manager;

        public ResumeAction(Activity activity, RelaunchManager manager) {
            super(1);
            this.activity = activity;
            this.manager = manager;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
            DialogFlow.Result nextStep = AppSettings.Companion.getInstance().adManager.getNextStep();
            RelaunchManager manager = this.manager;
            Activity activity = this.activity;
            // The rate dialog goes first; other outcomes go straight to the relaunch.
            switch (nextStep) {
                case DIALOG: {
                    AppSettings appSettings = AppSettings.Companion.getInstance();
                    int requestCode = ActivityCodes.requestCodeFor(activity);
                    DialogResultHandler handler = new DialogResultHandler(activity, manager);
                    appSettings.adManager.show(appCompatActivity, requestCode, handler);
                    break;
                }
                case IN_APP_REVIEW:
                case NONE: {
                    ResumeRateRequest request = new ResumeRateRequest(manager, appCompatActivity);
                    manager.requestRelaunch(activity, request);
                    break;
                }
                // Any other next step creates no handler and starts nothing from here.
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
