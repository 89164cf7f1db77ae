/*
 * Result callback like RelaunchResultHandler, with one extra step first: it calls c on the capping
 * object taken from lazyCapping, then stores whether the result was not NONE and continues through
 * launch$default.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.DialogFlow;
import app.premium.AppSettings;
import com.zipoapps.premiumhelper.util.s0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaunchResultWithCleanup extends Lambda implements Function1 {
    public final RelaunchManager manager;
    public final AppCompatActivity activity;

    public RelaunchResultWithCleanup(RelaunchManager manager, AppCompatActivity appCompatActivity) {
        super(1);
        this.manager = manager;
        this.activity = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFlow.Result result = (DialogFlow.Result) obj;
        ((s0_2) AppSettings.Companion.getInstance().capping.lazyCapping.getValue()).c();
        this.manager.resultShown = result != DialogFlow.Result.NONE;
        RelaunchManager.launch$default(this.manager, this.activity, false, 2);
        return Unit.INSTANCE;
    }
}
