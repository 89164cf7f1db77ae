/*
 * Pairs the regular and VIP support email addresses as an immutable value with field-wise
 * equality, hashing and a string form.
 */
package app.dialogs;

import util.SmallHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SupportEmailContainer {

    public final String supportEmail;
    public final String vipSupportEmail;

    public SupportEmailContainer(String supportEmail, String vipSupportEmail) {
        this.supportEmail = supportEmail;
        this.vipSupportEmail = vipSupportEmail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportEmailContainer)) return false;

        SupportEmailContainer container = (SupportEmailContainer) other;
        // areEqual lets either address be null when comparing.
        return Intrinsics.areEqual(this.supportEmail, container.supportEmail)
                && Intrinsics.areEqual(this.vipSupportEmail, container.vipSupportEmail);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so a null address throws NullPointerException here; otherwise
        // the result is supportEmail's hash times 31 plus vipSupportEmail's hash.
        return this.supportEmail.hashCode() * 31 + this.vipSupportEmail.hashCode();
    }

    @Override
    public final String toString() {
        // The builder already holds the prefix and the first address, and the helper receives the
        // second address and the closing ')'.
        return SmallHelpers.endToString(new StringBuilder("SupportEmailContainer(supportEmail=").append(this.supportEmail).append(", vipSupportEmail="),
                this.vipSupportEmail, ')');
    }
}
