/*
 * Maps a state letter to a colour through ManualInput.colorForStateChar and sets it as the sticker
 * view's background tint through ViewSupport.TintApi.
 */
package app.views;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import cytanex.cubex.ui.ManualInput;
import views.ViewSupport;

/** Sticker painting. */
public final class StickerTint {

    /** Tints the sticker view with the colour of the state letter. */
    public static void tint(char stateLetter, ImageView view) {
        ViewSupport.TintApi.setBackgroundTintList(view, ColorStateList.valueOf(ManualInput.colorForStateChar(stateLetter)));
    }
}
