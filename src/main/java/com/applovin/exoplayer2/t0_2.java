package com.applovin.exoplayer2;

/** Helpers that the shrinker moved out of the app's classes. */
public final class t0_2 {

    /** Ends a toString(): appends the last value and the closing character. */
    public static String e(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
