/*
 * target is cast to ImageView only when run executes, so a wrong type fails then. GONE, unlike
 * INVISIBLE, also hands the image's layout space to its siblings.
 */
package app.runnables;

import android.view.View;
import android.widget.ImageView;

/** The solver dialog's image is put away while the two-phase search runs. */
public final class HideImageRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public HideImageRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ImageView) target).setVisibility(View.GONE);
    }
}
