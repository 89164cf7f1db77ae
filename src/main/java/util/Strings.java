/*
 * Joins two strings with +, so a null argument appears as the text "null".
 */
package util;

public final class Strings {
    /** The two strings joined. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
