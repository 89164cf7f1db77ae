/*
 * Callback that receives a BillingResult and its related Purchase list.
 */
package com.android.billingclient.api;

import java.util.List;

public interface t_2 {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
