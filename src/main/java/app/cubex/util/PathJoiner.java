/*
 * Plain concatenation; a null argument becomes the text "null".
 */
package app.cubex.util;

public final class PathJoiner {
    /** first, separator and second in one string. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
