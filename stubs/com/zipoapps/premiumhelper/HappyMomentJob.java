// Stand-in for the premium-helper SDK (not served by any registry): its "happy moment" job after
// the user saved something, which may show a rate dialog or an ad. Here it does nothing.
package com.zipoapps.premiumhelper;

import android.app.Activity;

import zc.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HappyMomentJob implements Function2<Object, Object, Object> {
    public HappyMomentJob(int delayMs, k_2 premiumHelper, Activity activity, int mode, Object callback, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
