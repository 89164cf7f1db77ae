package app.camera;

import android.content.res.ColorStateList;
import android.graphics.Color;

import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;

/** Runs one action picked by kind; kind 5 picks blue in ManualInput. */
public final class HoldStartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HoldStartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ManualInput manualInput = (ManualInput) target;
                manualInput.greenSlider.animate().x((float) manualInput.selectBlueButton.getLeft()).setDuration(250L).start();
                manualInput.setRippleColor(AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(2)) : Color.rgb(0, 97, 255));
                manualInput.selectedColor = Color.rgb(0, 97, 255);
                manualInput.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(manualInput.selectedColor) : new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{manualInput.selectedColor, manualInput.selectedColor});
                return;
        }
    }
}
