/*
 * Callback that receives a BillingResult together with a list of purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public interface r_2 {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
