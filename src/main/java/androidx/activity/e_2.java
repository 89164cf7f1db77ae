package androidx.activity;

import android.content.Context;
import android.widget.Toast;

import app.support.MiscUtils;

/**
 * String and toast helpers shared by the solver and the manual input screen.
 */
public final class e_2 {

    // Mirrored orientation of a top-face algorithm, appended to the moves so far.
    public static String d(String algorithm, StringBuilder builder) {
        builder.append(MiscUtils.mirrorFaces(algorithm));
        return builder.toString();
    }

    public static String e(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void g(Context context, int resId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }
}
