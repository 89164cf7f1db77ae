// Stand-in for Play Billing's purchase screen (not served by Maven Central): ends the pending
// purchase of the stand-in store at once and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import billing.PlayBillingClient;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayBillingClient.connected.finishPurchase();
        finish();
    }
}
