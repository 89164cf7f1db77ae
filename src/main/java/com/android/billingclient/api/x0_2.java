/*
 * Runnable that picks one of six unrelated actions by kind, casting first and second to the types
 * each branch needs. Kind 0 logs a fixed BillingResult and passes it to a listener with a null
 * list. Kind 1 adds a view obtained from a wrapper to a host's container. Kind 2 rewrites a click
 * URL and records it. Kind 3 logs entries for each format. Kind 4 loads a URL in a WebView. Any
 * other kind builds a conditional property from a Bundle and stores it. The WebView constructor
 * fixes kind 4 and the recorder constructor fixes kind 5.
 */
package com.android.billingclient.api;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.kb_2;
import com.google.android.gms.internal.ads.of0;
import com.google.android.gms.internal.ads.sh1;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.z20;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;

import l6.k3_2;
import l6.o4_2;
import l6.u5_2;
import l6.y7_2;

import n4.j2_2;

public final class x0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public x0_2(WebView webView, String str) {
        this.kind = 4;
        this.first = webView;
        this.second = str;
    }

    /**
     * Puts the bundle in first and the recorder in second, the reverse of the parameter order, to
     * match how the default branch reads arg and target.
     */
    public x0_2(u5_2 recorder, Bundle bundle) {
        this.kind = 5;
        this.second = recorder;
        this.first = bundle;
    }

    public x0_2(Object obj, int kind, Object target) {
        this.kind = kind;
        this.first = obj;
        this.second = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.first;
        Object target = this.second;
        switch (kind) {
            case 0:
                BillingClientImpl billingClient = (BillingClientImpl) arg;
                v_2 listener = (v_2) target;
                of0 billingLogger = billingClient.f;
                BillingResult billingResult = h0_2.m;
                billingLogger.b(androidx.camera.core.impl.c0_2.k(24, 8, billingResult));
                // As in the other billing branches, the listener receives null rather than an
                // empty list.
                listener.a(billingResult, null);
                return;
            case 1:
                j2_2 host = (j2_2) arg;
                x5.a_2 wrapper = (x5.a_2) target;
                host.getClass();
                // The object that x5.b_2.s0 returns for the wrapper must be a View, or the cast
                // throws ClassCastException before anything is added.
                View view = (View) x5.b_2.s0(wrapper);
                host.l.addView(view);
                return;
            case 2:
                v4.a_2 tagger = (v4.a_2) arg;
                String str = (String) target;
                tagger.getClass();
                Uri uri = Uri.parse(str);
                try {
                    // If kb_2 is thrown, the assignment never completes, so uri keeps the plain
                    // parsed value.
                    uri = tagger.c.a(uri, tagger.a, tagger.b, null);
                } catch (kb_2 e) {
                    z20.c("Failed to append the click signal to URL: ", e);
                    m4.r_2.A.g.h("TaggingLibraryJsInterface.recordClick", e);
                }
                // The click is reported even when the signal could not be appended.
                tagger.h.a(uri.toString(), null);
                return;
            case 3:
                gp0 reporter = (gp0) arg;
                ViewGroup viewGroup = (ViewGroup) target;
                uo0 ad = reporter.d;
                // Nothing is logged when ad.E() is null, whatever the view group is.
                if (ad.E() != null) {
                    boolean hasContainer = viewGroup != null;
                    p4.c1_2 logger = reporter.a;
                    sh1 transaction = reporter.b;
                    // Values 1 and 2 each log once with their own number. Value 6 logs twice,
                    // first "2" and then "1". Any other value logs nothing. For example, a value
                    // of 6 with a non-null view group gives two entries, both with hasContainer
                    // true.
                    if (ad.B() == 2 || ad.B() == 1) {
                        logger.l(transaction.f, String.valueOf(ad.B()), hasContainer);
                    } else if (ad.B() == 6) {
                        logger.l(transaction.f, "2", hasContainer);
                        logger.l(transaction.f, "1", hasContainer);
                    }
                }
                return;
            case 4:
                ((WebView) arg).loadUrl((String) target);
                return;
            default:
                u5_2 recorder = (u5_2) target;
                Bundle bundle = (Bundle) arg;
                recorder.d();
                recorder.e();
                m5.h_2.h(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                m5.h_2.e(name);
                m5.h_2.e(origin);
                m5.h_2.h(bundle.get("value"));
                o4_2 measurement = recorder.a;
                boolean enabled = measurement.f();
                y7_2 utils = measurement.l;
                // When measurement is disabled, the method returns before building the property,
                // so nothing is stored.
                if (!enabled) {
                    k3_2 log = measurement.i;
                    o4_2.j(log);
                    log.n.a("Conditional property not set since app measurement is disabled");
                    return;
                }
                zzlc property = new zzlc(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
                zzaw triggeredEvent;
                zzaw timedOutEvent;
                zzaw expiredEvent;
                // All three events are built inside one try block. If any n0 call throws
                // IllegalArgumentException, the whole property is dropped with no log entry.
                try {
                    o4_2.h(utils);
                    // These getString("app_id") results are discarded. The app id is read again
                    // when the zzac is built.
                    bundle.getString("app_id");
                    triggeredEvent = utils.n0(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    bundle.getString("app_id");
                    timedOutEvent = utils.n0(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    bundle.getString("app_id");
                    expiredEvent = utils.n0(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // The zzac combines the app id, origin, property, creation timestamp, a false
                // flag, trigger event name, timed-out event, trigger timeout, triggered event,
                // time to live and expired event. It is then passed to measurement.t().i.
                zzac conditionalProperty = new zzac(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                measurement.t().i(conditionalProperty);
                return;
        }
    }
}
