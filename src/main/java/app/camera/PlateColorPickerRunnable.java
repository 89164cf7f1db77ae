/*
 * Defers a plate tap to SettingsActivity.pickSchemeColor. first and second are cast only when it
 * runs. The switch has just a default, so every kind value takes the same path.
 */
package app.camera;

import android.view.View;

import cytanex.cubex.ui.SettingsActivity;

/**
 * Opens the colour choice for a settings plate: first is the SettingsActivity, second the plate's
 * view. Every kind takes this one path.
 */
public final class PlateColorPickerRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlateColorPickerRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> {
                SettingsActivity activity = (SettingsActivity) first;
                activity.pickSchemeColor((View) second);
            }
        }
    }
}
