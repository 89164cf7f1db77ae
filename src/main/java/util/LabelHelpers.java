/*
 * Static helpers that keep no state: concatThree starts a new builder, while appendNumberAndText
 * writes into the caller's builder. putPair fills a raw map in argument order. setTextFromResource
 * copies a string resource into a TextView.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import cytanex.cubex.ui.SettingsActivity;

import java.util.HashMap;

public final class LabelHelpers {
    /**
     * Returns the builder so callers can keep appending; ("a", "b", "c") gives "abc".
     */
    public static final StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Value comes before its key in the arguments. If k1 equals k2, v2 overwrites v1.
     */
    public static final void putPair(int v1, HashMap h, String k1, int v2, String k2) {
        // The raw HashMap stores the ints boxed as Integer, and any earlier value under either key
        // is replaced.
        h.put(k1, v1);
        h.put(k2, v2);
    }

    /**
     * Changes base in place as well as returning its text.
     */
    public static final String appendNumberAndText(StringBuilder base, int n, String suffix) {
        // For example, base "Level " with n 3 and suffix "x" gives "Level 3x".
        base.append(n);
        base.append(suffix);
        return base.toString();
    }

    public static final void setTextFromResource(SettingsActivity host, int res, TextView view) {
        // Looked up through the host's resources, so the host's locale applies.
        view.setText(host.getResources().getString(res));
    }
}
