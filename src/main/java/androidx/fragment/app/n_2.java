package androidx.fragment.app;

import android.widget.PopupWindow;

/** The app's own helper under this name (outlined by the shrinker): popup offsets. */
public final class n_2 {

    /**
     * The x offset that centres the popup on its anchor: offset (half the anchor's width) less a
     * part (half) of the popup's width.
     */
    public static int a(PopupWindow popup, int parts, int offset) {
        return offset - popup.getContentView().getMeasuredWidth() / parts;
    }
}
