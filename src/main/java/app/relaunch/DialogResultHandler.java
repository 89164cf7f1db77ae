/*
 * Callback passed to the ad manager's show call by RelaunchLifecycleCallbacks. It stores in
 * resultShown whether the result was anything other than NONE, then continues through
 * launch$default for the same activity.
 */
package app.relaunch;

import android.app.Activity;

import app.dialogs.DialogFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final Activity activity;

    public DialogResultHandler(Activity activity, RelaunchManager manager) {
        super(1);
        this.manager = manager;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFlow.Result result = (DialogFlow.Result) obj;
        // resultShown is overwritten rather than accumulated, so the latest result decides it.
        this.manager.resultShown = result != DialogFlow.Result.NONE;
        RelaunchManager.launch$default(this.manager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
