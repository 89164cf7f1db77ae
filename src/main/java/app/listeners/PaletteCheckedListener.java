/*
 * Switch handler that turns the custom palette on or off. It writes the flag into AppPrefs, saves,
 * then brings the message, the reset button and the six colour plates in line with the new state.
 * While enabled, each plate shows the custom hex at its index. While disabled, it shows the
 * default hex at that index.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

import java.util.ArrayList;

/**
 * The switch of the colour scheme dialog: turns the custom colours on or off, and makes the plates,
 * the reset button and the message follow it.
 */
public final class PaletteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final View[] plates;
    public final TextView resetButton;
    public final TextView message;

    public PaletteCheckedListener(SettingsActivity activity, View green, View orange, View blue, View red, View yellow,
                                  View white, TextView resetButton, TextView message) {
        this.activity = activity;
        // The order is fixed: plate i is painted from entry i of colorHexes or defaultColorHexes,
        // with green at index 0 and white at index 5.
        this.plates = new View[]{green, orange, blue, red, yellow, white};
        this.resetButton = resetButton;
        this.message = message;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppPrefs.AppSettings.useCustomColors = isChecked;
        // A stored list shorter than six would make get(i) fail in the loop below, so it is
        // replaced with a copy of the defaults before saving. A longer list is kept as is.
        if (isChecked && AppPrefs.Palette.colorHexes.size() < 6) {
            AppPrefs.Palette.colorHexes = new ArrayList<>(AppPrefs.Palette.defaultColorHexes);
        }
        // A failed save is only logged. The in-memory setting and the views still change.
        try {
            AppPrefs.save(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        message.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        resetButton.setEnabled(isChecked);
        resetButton.setAlpha(isChecked ? 1.0f : 0.5f);
        for (int i = 0; i < 6; i++) {
            plates[i].setEnabled(isChecked);
            // Color.parseColor throws IllegalArgumentException on a hex string it cannot parse.
            plates[i].setBackgroundColor(Color.parseColor(isChecked ? AppPrefs.Palette.colorHexes.get(i)
                    : AppPrefs.Palette.defaultColorHexes.get(i)));
        }
    }
}
