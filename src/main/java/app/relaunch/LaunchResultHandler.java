/*
 * Result callback created by LaunchCheckFlow. It sets resultShown when the result is not NONE,
 * then calls proceed with the force flag captured when the flow started, so the forced or normal
 * path chosen earlier is kept.
 */
package app.relaunch;

import android.app.Activity;

import app.dialogs.DialogFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LaunchResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final Activity activity;
    public final boolean force;

    public LaunchResultHandler(Activity activity, RelaunchManager manager, boolean force) {
        super(1);
        this.manager = manager;
        this.activity = activity;
        this.force = force;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFlow.Result result = (DialogFlow.Result) obj;
        this.manager.resultShown = result != DialogFlow.Result.NONE;
        this.manager.proceed(this.activity, this.force);
        return Unit.INSTANCE;
    }
}
