/*
 * Immutable value pairing a BillingResult with a purchase list, giving field-wise equality, a
 * combined hash and a readable string form.
 */
package com.android.billingclient.api;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {

    public final BillingResult billingResult;

    public final List purchasesList;

    /**
     * Both arguments are rejected with a NullPointerException from checkNotNullParameter when
     * null, so equals and hashCode can use both fields without null checks.
     */
    public PurchasesResult(@RecentlyNonNull BillingResult billingResult, @RecentlyNonNull List<? extends Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        // List equality follows List.equals, so two results holding the same purchases in a
        // different order are not equal.
        return Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult) && Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList);
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash plus 31 times the result hash; for example, a result hash of 2
        // and a list hash of 5 give 5 + 62 = 67.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
