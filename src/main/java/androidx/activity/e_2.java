package androidx.activity;

import android.content.Context;
import android.widget.Toast;

/** Small helpers of the app's own code under a library-looking name. */
public final class e_2 {

    /** Shows the string res of context as a toast on host, for len (Toast.LENGTH_SHORT or LONG). */
    public static void g(Context context, int res, Context host, int len) {
        Toast.makeText(host, context.getResources().getString(res), len).show();
    }
}
