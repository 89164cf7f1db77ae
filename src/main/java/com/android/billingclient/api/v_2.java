/*
 * Deprecated callback that receives a BillingResult and an untyped ArrayList.
 */
package com.android.billingclient.api;

import java.util.ArrayList;

@Deprecated
public interface v_2 {
    void a(BillingResult billingResult, ArrayList list);
}
