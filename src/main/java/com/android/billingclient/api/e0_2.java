package com.android.billingclient.api;

import app.support.MiscUtils;

public final class e0_2 {

    // Algorithm turned with cycleFacesForward, appended to the moves so far.
    public static String d(String algorithm, StringBuilder builder) {
        builder.append(MiscUtils.cycleFacesForward(algorithm));
        return builder.toString();
    }
}
