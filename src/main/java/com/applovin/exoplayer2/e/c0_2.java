package com.applovin.exoplayer2.e;

import android.widget.PopupWindow;

/** The app's own helper under this name (outlined by the shrinker): popup offsets. */
public final class c0_2 {

    /**
     * The y offset that centres the popup on its anchor: from the anchor's bottom, the anchor's
     * negated height less the popup's, shared in parts (2: halfway).
     */
    public static int a(PopupWindow popup, int negatedHeight, int parts) {
        return (negatedHeight - popup.getContentView().getMeasuredHeight()) / parts;
    }
}
