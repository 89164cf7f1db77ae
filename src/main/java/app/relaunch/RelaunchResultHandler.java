/*
 * Result callback shared by RelaunchFlowRequest and ResumeRateRequest. It stores in resultShown
 * whether the ad manager's result differs from NONE, then calls launch$default for the same
 * activity.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.DialogFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaunchResultHandler extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final AppCompatActivity activity;

    public RelaunchResultHandler(RelaunchManager manager, AppCompatActivity appCompatActivity) {
        super(1);
        this.manager = manager;
        this.activity = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFlow.Result result = (DialogFlow.Result) obj;
        this.manager.resultShown = result != DialogFlow.Result.NONE;
        RelaunchManager.launch$default(this.manager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
