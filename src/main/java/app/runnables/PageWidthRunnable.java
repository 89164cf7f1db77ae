/*
 * getWidth is 0 until the holder has been laid out, and then every page would get width 0. The
 * holder is widened to the sum of the page widths: with a 400 px holder and two children, each
 * child gets 400 and the holder 800.
 */
package app.runnables;

import android.view.View;
import android.widget.LinearLayout;

/** The pattern dialog's two lists, side by side in the holder, each as wide as the holder shows. */
public final class PageWidthRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PageWidthRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LinearLayout holder = (LinearLayout) target;
        int width = holder.getWidth();
        for (int i = 0; i < holder.getChildCount(); i++) {
            View child = holder.getChildAt(i);
            child.getLayoutParams().width = width;
            child.requestLayout();
        }
        holder.getLayoutParams().width = width * holder.getChildCount();
        holder.requestLayout();
    }
}
