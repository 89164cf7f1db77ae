/*
 * Callable whose call() picks a branch by taskType and casts owner, argument and listener to the
 * types that branch needs, so the constructor arguments must match the chosen type. Type 0 sends
 * an acknowledge request through the billing client's g field. The request carries the app package
 * name, the argument's a field and a bundle holding the library version. The response bundle then
 * becomes a BillingResult that goes to the listener, and call() returns null. Any other type
 * builds a gg0 module and an ef0 component from the argument and listener, runs them through the
 * owner's a field, passes the result to kb0.c and returns it.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.ef0;
import com.google.android.gms.internal.ads.eh1;
import com.google.android.gms.internal.ads.g11;
import com.google.android.gms.internal.ads.gg0;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.sh1;

import java.util.concurrent.Callable;

public final class v0_2 implements Callable {

    public final int taskType;
    public final Object argument;
    public final Object owner;
    public final Object listener;

    public v0_2(Object obj, Object arg, Object listener, int taskType) {
        this.taskType = taskType;
        this.owner = obj;
        this.argument = arg;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                BillingClientImpl billingClient = (BillingClientImpl) this.owner;
                a_2 acknowledgeParams = (a_2) this.argument;
                b_2 listener = (b_2) this.listener;
                // The getClass() result is unused. The call only throws a NullPointerException if
                // the owner is null, before any work starts.
                billingClient.getClass();
                Bundle response;
                try {
                    String packageName = billingClient.e.getPackageName();
                    String version = billingClient.b;
                    Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", version);
                    response = billingClient.g.M0(packageName, acknowledgeParams.a, bundle);
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.u_2.f("BillingClient", "Error acknowledge purchase!", e);
                    BillingResult billingResult = h0_2.l;
                    billingClient.f.b(androidx.camera.core.impl.c0_2.k(28, 3, billingResult));
                    ((e_2) listener).a(billingResult);
                    return null;
                }
                // On success the listener always gets a result built from the response bundle,
                // whatever its code, so codes other than success reach the listener through this
                // path, not the catch block.
                int responseCode = com.google.android.gms.internal.play_billing.u_2.a(response, "BillingClient");
                String debugMessage = com.google.android.gms.internal.play_billing.u_2.c(response, "BillingClient");
                BillingResult.Builder builder = BillingResult.newBuilder();
                builder.a = responseCode;
                builder.b = debugMessage;
                BillingResult billingResult = builder.build();
                ((e_2) listener).a(billingResult);
                return null;
            default:
                e31 adLoader = (e31) this.owner;
                mh1 transaction = (mh1) this.argument;
                eh1 configuration = (eh1) this.listener;
                adLoader.getClass();
                gg0 module = new gg0(transaction, configuration, null);
                ef0 component = new ef0(((sh1) transaction.a.d).a(), 0, new g11(adLoader, transaction, configuration, 1));
                df0 result = (df0) adLoader.a.b(module, component).d.E();
                kb0.c(result);
                return result;
        }
    }
}
