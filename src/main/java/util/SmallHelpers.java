/*
 * Static helpers that keep no state: one finishes a StringBuilder, one divides a view's current
 * width.
 */
package util;

/** Small helpers shared by several classes. */
public final class SmallHelpers {

    /** Ends a toString(): appends the last value and the closing character. */
    public static String endToString(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A part of a view's width: widthPart(anchor, 2) is half of it. */
    public static int widthPart(android.view.View view, int parts) {
        // Integer division drops the remainder, so width 101 in 2 parts gives 50; parts 0 throws
        // ArithmeticException.
        return view.getWidth() / parts;
    }
}
