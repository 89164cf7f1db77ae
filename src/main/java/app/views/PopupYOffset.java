/*
 * Computes a vertical popup offset from the negated anchor height and the popup content's measured
 * height.
 */
package app.views;

import android.widget.PopupWindow;

/** The y offset of a popup shown below its anchor. */
public final class PopupYOffset {

    /**
     * The y offset that centres the popup on its anchor: from the anchor's bottom, the anchor's
     * negated height less the popup's, shared in parts (2: halfway).
     */
    public static int centred(PopupWindow popup, int negatedHeight, int parts) {
        // Example: negatedHeight -40, height 100, parts 2 gives -140 / 2 = -70. Java integer
        // division truncates toward zero.
        return (negatedHeight - popup.getContentView().getMeasuredHeight()) / parts;
    }
}
