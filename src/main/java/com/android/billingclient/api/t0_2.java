/*
 * Runnable that logs a fixed BillingResult through the client's f logger when run. It then passes
 * that same result, together with the purchase data's a list, to the stored listener. Logging
 * comes first, so the entry is written even if the listener throws.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.ads.of0;

public final class t0_2 implements Runnable {
    public final BillingClientImpl client;
    public final n_2 listener;
    public final m_2 purchaseData;

    public t0_2(BillingClientImpl billingClientImpl, f_2 purchaseListener, m_2 data) {
        this.client = billingClientImpl;
        this.listener = purchaseListener;
        this.purchaseData = data;
    }

    @Override
    public final void run() {
        of0 billingLogger = this.client.f;
        BillingResult billingResult = h0_2.m;
        billingLogger.b(androidx.camera.core.impl.c0_2.k(24, 4, billingResult));
        ((f_2) this.listener).a(billingResult, this.purchaseData.a);
    }
}
