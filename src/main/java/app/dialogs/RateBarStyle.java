/*
 * Holds the color settings for the rating bar dialog as an immutable value with field-by-field
 * equality, hashing and a readable string. Only buttonColor is a required primitive, and the five
 * Integer colors may be null to mean unset.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

public final class RateBarStyle {
    public final int buttonColor;
    /**
     * When this is null, RateButtonStyler falls back to R.color.rate_us_cta_btn_disabled for the
     * disabled button shape.
     */
    public final Integer disabledButtonColor;
    public final Integer pressedButtonColor;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer buttonTextColor;

    public RateBarStyle(int buttonColor, Integer disabledButtonColor, Integer pressedButtonColor, Integer backgroundColor, Integer textColor, Integer buttonTextColor) {
        this.buttonColor = buttonColor;
        this.disabledButtonColor = disabledButtonColor;
        this.pressedButtonColor = pressedButtonColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RateBarStyle)) return false;
        RateBarStyle style = (RateBarStyle) other;
        if (this.buttonColor != style.buttonColor) return false;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
        // unset colors compare cleanly.
        if (!Intrinsics.areEqual(this.disabledButtonColor, style.disabledButtonColor)) return false;
        if (!Intrinsics.areEqual(this.pressedButtonColor, style.pressedButtonColor)) return false;
        if (!Intrinsics.areEqual(this.backgroundColor, style.backgroundColor)) return false;
        if (!Intrinsics.areEqual(this.textColor, style.textColor)) return false;
        return Intrinsics.areEqual(this.buttonTextColor, style.buttonTextColor);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash in which a null field adds 0. With buttonColor 2 and every
        // other field null, the result is 2 × 31^5 = 57258302. Larger colors wrap around int
        // silently.
        int result = this.buttonColor * 31;
        Integer value = this.disabledButtonColor;
        int lastHash = 0;
        if (value != null) result += value.hashCode();


        result *= 31;
        value = this.pressedButtonColor;
        int fieldHash;
        if (value != null) fieldHash = value.hashCode();
        else fieldHash = 0;

        result = (result + fieldHash) * 31;
        value = this.backgroundColor;
        if (value != null) fieldHash = value.hashCode();
        else fieldHash = 0;

        result = (result + fieldHash) * 31;
        value = this.textColor;
        if (value != null) fieldHash = value.hashCode();
        else fieldHash = 0;

        result = (result + fieldHash) * 31;
        value = this.buttonTextColor;
        // lastHash stays 0 unless buttonTextColor is set; it is not touched by the first nullable
        // field above.
        if (value != null) lastHash = value.hashCode();

        return result + lastHash;
    }

    @Override
    public final String toString() {
        return "RateBarDialogStyle(buttonColor=" + this.buttonColor + ", disabledButtonColor=" + this.disabledButtonColor + ", pressedButtonColor=" + this.pressedButtonColor + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", buttonTextColor=" + this.buttonTextColor + ')';
    }
}
