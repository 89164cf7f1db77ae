/*
 * Runnable whose run() picks a branch by kind. Kind 0 logs a fixed BillingResult through the
 * billing client's logger and then passes it to a listener. Kind 1 passes a zze error to c on the
 * loader's g.d.c chain. Any other kind has the measurement service's utilities report a boolean
 * flag to a receiver. The service constructor always selects kind 2. The generic constructor takes
 * the argument first and the target second, which is not the order the fields are declared in.
 */
package com.android.billingclient.api;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.of0;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import l6.o4_2;
import l6.y7_2;

public final class w0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public w0_2(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.x0_2 receiver) {
        this.kind = 2;
        this.target = service;
        this.argument = receiver;
    }

    public w0_2(Object arg, int kind, Object target) {
        this.kind = kind;
        this.argument = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.argument;
        Object target = this.target;

        switch (kind) {
            case 0:
                BillingClientImpl billingClient = (BillingClientImpl) arg;
                b_2 listener = (b_2) target;
                of0 billingLogger = billingClient.f;
                BillingResult billingResult = h0_2.m;
                billingLogger.b(androidx.camera.core.impl.c0_2.k(24, 3, billingResult));
                ((e_2) listener).a(billingResult);
                return;
            case 1:
                q71 loader = (q71) arg;
                zze error = (zze) target;
                loader.g.d.c.c(error);
                return;
            default:
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) target;
                y7_2 utils = service.c.l;
                o4_2.h(utils);
                com.google.android.gms.internal.measurement.x0_2 receiver = (com.google.android.gms.internal.measurement.x0_2) arg;
                o4_2 measurement = service.c;
                // The Boolean field A may be null. The explicit null check treats null as false
                // and avoids the NullPointerException that unboxing null would throw.
                utils.w(receiver, measurement.A != null && measurement.A);
                return;
        }
    }
}
