/*
 * Runnable whose run() picks a branch by kind. Kind 0 logs a fixed BillingResult through the
 * billing client's logger and then passes it to a listener with a null list. Kind 1 calls b on the
 * target's c field with the payload's a field and logs any IllegalStateException under
 * "BaseAdView.loadAd" instead of letting it escape. Any other kind handles a delayed task for a
 * host. The two-argument constructor always selects kind 2.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.ads.of0;
import com.google.android.gms.internal.ads.rx;

import l6.a5_2;

public final class u0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public u0_2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public u0_2(l6.n_2 delayedTask, a5_2 host) {
        this.kind = 2;
        this.payload = delayedTask;
        this.target = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BillingClientImpl billingClient = (BillingClientImpl) this.target;
                p_2 listener = (p_2) this.payload;
                of0 billingLogger = billingClient.f;
                BillingResult billingResult = h0_2.m;
                billingLogger.b(androidx.camera.core.impl.c0_2.k(24, 11, billingResult));
                // The listener gets null here, not an empty list, so implementations must handle a
                // null list.
                listener.a(billingResult, null);
                return;
            }
            case 1: {
                h4.k_2 adView = (h4.k_2) this.target;
                h4.f_2 adRequest = (h4.f_2) this.payload;
                try {
                    adView.c.b(adRequest.a);
                } catch (IllegalStateException e) {
                    rx.c(adView.getContext()).a("BaseAdView.loadAd", e);
                }
                return;
            }
            default: {
                ((a5_2) this.target).H();
                // When kotlinx.coroutines.f0_2.e() is true, this runnable passes itself to
                // host.k().m and leaves the task untouched. The pending-time check below runs only
                // on the other path.
                if (kotlinx.coroutines.f0_2.e()) {
                    ((a5_2) this.target).k().m(this);
                } else {
                    // Clear the pending time first, then run the task only if one was pending.
                    boolean pending = ((l6.n_2) this.payload).c != 0L;
                    ((l6.n_2) this.payload).c = 0L;
                    if (pending) {
                        ((l6.n_2) this.payload).b();
                    }
                }
                return;
            }
        }
    }
}
