// Stand-in for a Play Billing internal helper (not served by Maven Central) that takes a value and does nothing.
package com.google.android.gms.internal.play_billing;

public final class p1_2 {
    public static void w(Object value) {
    }
}
