/*
 * A Runnable whose type selects one of two unrelated actions: a timer reset with a warning, or a
 * white selection in ManualInput. Any other type does nothing. The target is cast only inside the
 * chosen case, so a mismatch shows up as a ClassCastException when it runs, not when it is built.
 */
package app.camera;

import android.content.res.ColorStateList;
import android.graphics.Color;

import app.cubex.input.TimerInputController;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;

/**
 * Runs one action picked by type; the target must match the cast of the chosen case. Type 7 is a
 * cancel on a timer hand after a second pointer: the timer resets and warns.
 * Type 6 picks white in ManualInput.
 */
public final class LeftHandCancelRunnable implements Runnable {
    public final int type;
    public final Object target;

    public LeftHandCancelRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 7:
                TimerInputController.resetAndShowWarning((TimerInputController) target);
                break;
            case 6:
                ManualInput manualInput = (ManualInput) target;
                // The slider moves over 250 ms to the white button's left edge, which is measured
                // in its parent.
                manualInput.greenSlider.animate().x(manualInput.selectWhiteButton.getLeft()).setDuration(250L).start();
                // With custom colours on, the ripple takes palette entry 5, but selectedColor
                // below stays plain white either way.
                manualInput.setRippleColor(AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(5)) : Color.WHITE);
                manualInput.selectedColor = Color.WHITE;
                // Without custom colours, the list has two states, pressed and any other, both in
                // selectedColor, so pressing does not change the tint.
                manualInput.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(manualInput.selectedColor) : new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{manualInput.selectedColor, manualInput.selectedColor});
                break;
        }
    }
}
