/*
 * Starts a one-shot alpha animation on a view's ViewPropertyAnimator, with the duration in
 * milliseconds.
 */
package app.views;

import android.view.View;

/** Fades a view to the given alpha. */
public final class ViewAnimations {
    public static void animateAlpha(View view, float alpha, long duration) {
        view.animate().alpha(alpha).setDuration(duration).start();
    }
}
