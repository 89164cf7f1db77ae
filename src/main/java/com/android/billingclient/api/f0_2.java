package com.android.billingclient.api;

import app.support.MiscUtils;

public final class f0_2 {

    // Algorithm turned with cycleFacesBackward, appended to the moves so far.
    public static String a(String algorithm, StringBuilder builder) {
        builder.append(MiscUtils.cycleFacesBackward(algorithm));
        return builder.toString();
    }
}
