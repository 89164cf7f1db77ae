/*
 * Value pairing a BillingResult with an optional SKU details list, giving field-wise equality, a
 * null-tolerant hash and a string form.
 */
package com.android.billingclient.api;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsResult {

    public final BillingResult billingResult;

    public final List skuDetailsList;

    /**
     * Only billingResult is null-checked. The list may be null, and that null is kept as it is
     * rather than replaced with an empty list.
     */
    public SkuDetailsResult(@RecentlyNonNull BillingResult billingResult, ArrayList list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.skuDetailsList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuDetailsResult)) {
            return false;
        }
        SkuDetailsResult skuDetailsResult = (SkuDetailsResult) obj;
        // Intrinsics.areEqual counts two null lists as equal, so results that differ only in
        // having null lists compare equal.
        return Intrinsics.areEqual(this.billingResult, skuDetailsResult.billingResult) && Intrinsics.areEqual(this.skuDetailsList, skuDetailsResult.skuDetailsList);
    }

    @Override
    public final int hashCode() {
        List list = this.skuDetailsList;
        // A null list adds 0, so the hash is then just 31 times the result hash; for example, a
        // result hash of 3 and a null list give 93.
        return (this.billingResult.hashCode() * 31) + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "SkuDetailsResult(billingResult=" + this.billingResult + ", skuDetailsList=" + this.skuDetailsList + ")";
    }
}
