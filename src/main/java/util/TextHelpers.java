/*
 * Each string helper appends to a caller-owned StringBuilder and returns the builder's whole text.
 * MiscUtils.mirrorFaces supplies the transformed algorithm.
 */
package util;

import android.content.Context;
import android.widget.Toast;

import app.support.MiscUtils;

/**
 * String and toast helpers shared by the solver and the manual input screen.
 */
public final class TextHelpers {

    // Mirrored orientation of a top-face algorithm, appended to the moves so far.
    public static String appendMirrored(String algorithm, StringBuilder builder) {
        builder.append(MiscUtils.mirrorFaces(algorithm));
        return builder.toString();
    }

    /**
     * The builder changes in place, so later appends continue after second.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void toast(Context context, int resId, Context toastContext, int duration) {
        // The text is resolved through context, but the toast is shown on toastContext; duration
        // goes straight to Toast.makeText.
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }
}
