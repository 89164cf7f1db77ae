package com.applovin.exoplayer2.l;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import cytanex.cubex.ui.ManualInput;
import views.ViewSupport;

/** Sticker painting of the app's own code under a library-looking name. */
public final class b0_2 {

    /** Tints the sticker view with the colour of the state letter. */
    public static void d(char c, ImageView view) {
        ViewSupport.TintApi.setBackgroundTintList(view, ColorStateList.valueOf(ManualInput.colorForStateChar(c)));
    }
}
