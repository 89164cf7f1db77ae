// Stand-in for Play Billing's event logger (not served by Maven Central): writes events to the log.
package compat;

import android.util.Log;

public final class BillingLoggerImpl {
    public void log(Object event) {
        Log.i("BillingClient", String.valueOf(event));
    }
}
