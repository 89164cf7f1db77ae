package androidx.activity;

import android.view.View;

/** The app's own view helper under a library name. */
public final class o_2 {
    /** Fades the view to the alpha over the duration in ms. */
    public static void h(View view, float alpha, long duration) {
        view.animate().alpha(alpha).setDuration(duration).start();
    }
}
