/*
 * Reacts to the rating dialog's step changes by swapping and restyling its rate button. At step 5
 * the rate button is shown and enabled and the fallback view is hidden. At any other step the
 * reverse holds and the button is disabled. Step 5 also resets the button background from the
 * resolved style. When an explicit style gives a text color, step 5 sets the button's text colors
 * too.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.n0_2;

import compat.ContextColors;
import support.LazyValue;

public final class RateStepVisibility implements RateDialogFragment.RateStepListener {

    public final RateDialogFragment fragment;

    public RateStepVisibility(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStepChanged(int step) {
        // The rate button replaces the fallback view only at step 5.
        View view = fragment.rateButton;
        // Each view is null-checked, so a step change before the views exist leaves that view
        // untouched.
        if (view != null) {
            int visibility;
            // Here 0 shows the view and 8 removes it from layout, the opposite of the values used
            // for the fallback view below.
            if (step == 5) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            view.setVisibility(visibility);
        }

        view = fragment.fallbackView;
        if (view != null) {
            int fallbackVisibility;
            if (step == 5) {
                fallbackVisibility = 8;
            } else {
                fallbackVisibility = 0;
            }

            view.setVisibility(fallbackVisibility);
        }

        TextView enabledButton = fragment.rateButton;
        if (enabledButton != null) {
            boolean enabled;
            if (step == 5) {
                enabled = true;
            } else {
                enabled = false;
            }

            // A disabled button ignores taps at every step except 5.
            enabledButton.setEnabled(enabled);
        }

        if (step == 5) {
            TextView backgroundButton = fragment.rateButton;
            if (backgroundButton != null) {
                Context context = fragment.M();
                // The style falls back to the lazy default, and that default is read again for the
                // third argument.
                RateBarStyle style = fragment.barStyle;
                LazyValue defaultStyle = fragment.defaultBarStyle;
                if (style == null) {
                    style = (RateBarStyle) defaultStyle.getValue();
                }

                backgroundButton.setBackground(n0_2.j(context, style, (RateBarStyle) defaultStyle.getValue()));
            }

            // Text color is applied only when barStyle is set explicitly; the default style's
            // buttonTextColor is not consulted here.
            RateBarStyle barStyle = fragment.barStyle;
            if (barStyle != null) {
                Number textColorRes = barStyle.buttonTextColor;
                if (textColorRes != null) {
                    int colorRes = textColorRes.intValue();
                    TextView textButton = fragment.rateButton;
                    if (textButton != null) {
                        // Disabled alpha 176 of 255 is about 69% opacity, so a resolved color
                        // 0xFF3366CC becomes 0xB03366CC while the button is disabled.
                        int color = ContextColors.getColor(fragment.M(), colorRes);
                        // Disabled text is the same color at reduced alpha.
                        textButton.setTextColor(new ColorStateList(new int[][]{{-16842910}, {16842910}}, new int[]{Color.argb(176, Color.red(color), Color.green(color), Color.blue(color)), color}));
                    }
                }
            }

        }
    }
}
