/*
 * Computes a horizontal popup offset from a given offset and the popup content's measured width.
 */
package app.views;

import android.widget.PopupWindow;

/** The x offset of a popup shown below its anchor. */
public final class PopupXOffset {

    /**
     * The x offset that centres the popup on its anchor: offset (half the anchor's width) less a
     * part (half) of the popup's width.
     */
    public static int centred(PopupWindow popup, int parts, int offset) {
        // Integer division on an already measured content view. Example: offset 100, width 80,
        // parts 2 gives 100 - 40 = 60.
        return offset - popup.getContentView().getMeasuredWidth() / parts;
    }
}
