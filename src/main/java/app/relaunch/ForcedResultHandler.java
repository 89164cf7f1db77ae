/*
 * Result callback for ForcedRateRequest. It records in resultShown whether the result was anything
 * but NONE, then calls proceed with force true for the stored activity instead of going through
 * launch$default.
 */
package app.relaunch;

import android.app.Activity;

import app.dialogs.DialogFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForcedResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final Activity activity;

    public ForcedResultHandler(Activity activity, RelaunchManager manager) {
        super(1);
        this.manager = manager;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFlow.Result result = (DialogFlow.Result) obj;
        // NONE counts as nothing shown; any other result, for example DIALOG, sets the flag.
        this.manager.resultShown = result != DialogFlow.Result.NONE;
        this.manager.proceed(this.activity, true);
        return Unit.INSTANCE;
    }
}
