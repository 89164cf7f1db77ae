package com.applovin.exoplayer2;

/** Helpers that the shrinker moved out of the app's classes. */
public final class t0_2 {

    /** Ends a toString(): appends the last value and the closing character. */
    public static String e(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A part of a view's width: c(anchor, 2) is half of it. */
    public static int c(android.view.View view, int parts) {
        return view.getWidth() / parts;
    }
}
