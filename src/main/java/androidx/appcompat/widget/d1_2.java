package androidx.appcompat.widget;

public final class d1_2 {
    /** The two strings joined. */
    public static String a(String first, String second) {
        return first + second;
    }
}
