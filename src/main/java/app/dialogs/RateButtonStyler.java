/*
 * Supplies the rating dialog's smiley icons and its call-to-action button background for one
 * fragment. The button drawable reads the fragment's bar style, falls back to the fragment's
 * lazily computed default, and builds a StateListDrawable with one colored shape per button state.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;

import com.android.billingclient.api.n0_2;

import compat.ContextColors;
import cytanex.cubex.R;
import kotlin.jvm.internal.Intrinsics;

public final class RateButtonStyler implements RateDialogFragment.StarIconProvider {

    public final RateDialogFragment fragment;

    public RateButtonStyler(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getStarIcon(int index) {
        // Indices 0 to 3 map to smiles 1 to 4, while 4, any larger index and any negative index
        // all return smile 5.
        switch (index) {
            case 0:
                return R.drawable.rate_smile_1;
            case 1:
                return R.drawable.rate_smile_2;
            case 2:
                return R.drawable.rate_smile_3;
            case 3:
                return R.drawable.rate_smile_4;
            default:
                return R.drawable.rate_smile_5;
        }
    }

    @Override
    public final Drawable createButtonDrawable() {
        Context context = fragment.M();
        RateBarStyle style = fragment.barStyle;
        // An unset barStyle falls back to the fragment's lazy default, and checkNotNullParameter
        // then throws if even that value is null.
        if (style == null) {
            style = (RateBarStyle) fragment.defaultBarStyle.getValue();
        }
        Intrinsics.checkNotNullParameter(style, "style");
        // Background per button state: disabled, selected and enabled.
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first added state that matches, so the disabled entry has to
        // come first or a disabled button would also match a later entry.
        int[] states = new int[]{-16842910};
        ShapeDrawable shapeDrawable = n0_2.i();
        Integer disabledButtonColor = style.disabledButtonColor;
        // Style values are color resource ids resolved through ContextColors.getColor, and a null
        // disabled color uses R.color.rate_us_cta_btn_disabled.
        int disabledColor = disabledButtonColor != null ? disabledButtonColor.intValue() : R.color.rate_us_cta_btn_disabled;
        shapeDrawable.getPaint().setColor(ContextColors.getColor(context, disabledColor));
        stateListDrawable.addState(states, shapeDrawable);
        // The selected and enabled states both use buttonColor, each with its own shape instance.
        states = new int[]{16842913};
        shapeDrawable = n0_2.i();
        shapeDrawable.getPaint().setColor(ContextColors.getColor(context, style.buttonColor));
        stateListDrawable.addState(states, shapeDrawable);
        shapeDrawable = n0_2.i();
        shapeDrawable.getPaint().setColor(ContextColors.getColor(context, style.buttonColor));
        stateListDrawable.addState(new int[]{16842910}, shapeDrawable);
        return stateListDrawable;
    }
}
