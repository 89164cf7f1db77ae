/*
 * Static view helpers. The weak map lets a view be collected and its entry dropped, and TintApi
 * forwards a background tint.
 */
package views;

import android.content.res.ColorStateList;
import android.view.View;

import java.util.WeakHashMap;

/** View helpers that ManualInput uses to tint its stickers. */
public final class ViewSupport {

    /** Running animations of views. */
    public static WeakHashMap<View, ViewAnimation> animators = new WeakHashMap<>();

    public static final class TintApi {

        public static void setBackgroundTintList(View view, ColorStateList tint) {
            view.setBackgroundTintList(tint);
        }
    }
}
