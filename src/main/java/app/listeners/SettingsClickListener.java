/*
 * Dispatches one click to one of four code paths chosen by `action`, casting `target` to the type
 * that path needs. Action 0 forwards to a `PaletteSettings` plate handler, 2 forwards to a `VCube`
 * stopwatch handler, and any other value except 1 forwards to
 * `SettingsClickHandler.onViewClicked`. Action 1 builds and shows a colour-scheme dialog for a
 * `SettingsActivity`. In that dialog, the saved `useCustomColors` flag sets the starting state of
 * the switch, and the switch in turn sets the state of the six colour plates, the reset button and
 * the message. The plates show the saved palette when the switch is on and the default palette
 * when it is off.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.camera.PlateColorPickerRunnable;
import app.cubex.input.CopyButtonTouchListener;
import app.cubex.input.PatternUtils;
import app.cubex.input.SettingsClickHandler;
import app.dialogs.ToggleBarListener;
import cytanex.cubex.R;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import errorview.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared click listener used across several Activities.  The
 * {@code action} field selects which call path is executed when
 * {@code onClick} fires.
 */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Chooses the `onClick` branch. `target` must be of the type that branch casts to, or the
     * click throws `ClassCastException` when it fires.
     */
    public final int action;
    public final Object target;

    /**
     * The object comes first and the mode second, the reverse of the field order.
     */
    public SettingsClickListener(Object owner, int mode) {
        this.action = mode;
        this.target = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {

            /*
             *  PaletteSettings plate click
             */
            case 0: {
                // The cast runs before the null check, so a null target passes the cast and fails
                // here instead.
                Intrinsics.checkNotNullParameter((PaletteSettings) target, "this$0");
                Intrinsics.checkNotNullParameter(view, "sender");
                PaletteSettings settings = (PaletteSettings) target;
                settings.onPlateClick(view);
                break;
            }

            /*
             *  SettingsActivity colour scheme dialog
             */
            case 1: {
                SettingsActivity owner = (SettingsActivity) this.target;

                // Inflated without a parent, so the view is attached to a window only through
                // `setView` on the builder.
                View dialogView = LayoutInflater.from(owner).inflate(R.layout.scheme_setter, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();

                // A `ColorDrawable` of 0 is fully transparent, so only the layout's own background
                // is drawn. A dialog without a window skips this step.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                Switch schemeSwitch = dialogView.findViewById(R.id.UseSchemeSwitch);
                TextView resetButton = dialogView.findViewById(R.id.ResetDefaultButton);
                TextView messageView = dialogView.findViewById(R.id.MessTextView);
                PatternUtils.styleText(owner, messageView, 13, true);
                // The switch starts from the saved preference. The three lines after this one
                // derive the message, the reset button state and its alpha from it: on gives a
                // visible message and an enabled reset button at alpha 1.0; off hides the message,
                // disables the button and sets alpha 0.5.
                schemeSwitch.setChecked(AppPrefs.AppSettings.useCustomColors);
                messageView.setVisibility(schemeSwitch.isChecked() ? View.VISIBLE : View.GONE);
                resetButton.setEnabled(schemeSwitch.isChecked());
                resetButton.setAlpha(schemeSwitch.isChecked()
                        ? 1.0f
                        : 0.5f);
                dialogView.findViewById(R.id.ToggleBar).setOnClickListener(new ToggleBarListener(schemeSwitch, 2));
                final View greenPlate = dialogView.findViewById(R.id.GreenPlate);
                // Each plate's content description is its index as text, "0" to "5". It matches
                // the `colorHexes` position used for that plate's colour below, for example green
                // is "0" and `get(0)`.
                greenPlate.setContentDescription("0");
                greenPlate.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new PlateColorPickerRunnable(owner, 6, greenPlate),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View orangePlate = dialogView.findViewById(R.id.OrangePlate);
                orangePlate.setContentDescription("1");
                orangePlate.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new PlateColorPickerRunnable(owner, 7, orangePlate),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View bluePlate = dialogView.findViewById(R.id.BluePlate);
                bluePlate.setContentDescription("2");
                bluePlate.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new PlateColorPickerRunnable(owner, 4, bluePlate),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View redPlate = dialogView.findViewById(R.id.RedPlate);
                redPlate.setContentDescription("3");
                redPlate.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new PlateColorPickerRunnable(owner, 3, redPlate),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View yellowPlate = dialogView.findViewById(R.id.YellowPlate);
                yellowPlate.setContentDescription("4");
                yellowPlate.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new PlateColorPickerRunnable(owner, 3, yellowPlate),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View whitePlate = dialogView.findViewById(R.id.WhitePlate);
                whitePlate.setContentDescription("5");
                whitePlate.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new PlateColorPickerRunnable(owner, 3, whitePlate),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                // The plates accept input only while the custom scheme switch is on.
                greenPlate.setEnabled(schemeSwitch.isChecked());
                orangePlate.setEnabled(schemeSwitch.isChecked());
                bluePlate.setEnabled(schemeSwitch.isChecked());
                redPlate.setEnabled(schemeSwitch.isChecked());
                yellowPlate.setEnabled(schemeSwitch.isChecked());
                whitePlate.setEnabled(schemeSwitch.isChecked());
                if (schemeSwitch.isChecked()) {
                    // A saved list with fewer than six entries is replaced by six fixed hex
                    // strings, so that `get(0)` to `get(5)` below stay in range. If saving fails,
                    // only the stack trace is printed and the new list is still used in memory.
                    if (AppPrefs.Palette.colorHexes.size() < 6) {
                        AppPrefs.Palette.colorHexes = new ArrayList<String>(Arrays.asList(new String[]{"#00AA00",
                                "#FF6600", "#0061FF", "#FF0000", "#EEDD00", "#EEEEEE"}));
                        try {
                            AppPrefs.save(owner);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // `Color.parseColor` throws `IllegalArgumentException` for any entry it cannot
                    // parse, so every stored hex string must be parseable.
                    greenPlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(0)));
                    orangePlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(1)));
                    bluePlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(2)));
                    redPlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(3)));
                    yellowPlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(4)));
                    whitePlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(5)));
                } else {
                    // When the switch is off, the plates show `defaultColorHexes`. That list must
                    // hold at least six entries, or `get` throws.
                    greenPlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(0)));
                    orangePlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(1)));
                    bluePlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(2)));
                    redPlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(3)));
                    yellowPlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(4)));
                    whitePlate.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(5)));
                }
                PatternUtils.styleText(owner, (TextView) dialogView.findViewById(R.id.calibTit), 16, true);
                TextView cancelButton = dialogView.findViewById(R.id.CancelButton);
                PatternUtils.styleText(owner, cancelButton, 13, true);
                // Cancel gets the dialog so that its listener can dismiss it.
                cancelButton.setOnClickListener(new DismissSettingsDialogListener(owner, dialog));
                // Registered after the `setChecked` call above, so setting the starting state does
                // not fire `PaletteCheckedListener`. Only later toggles update the plates, the
                // reset button and the message through it.
                schemeSwitch.setOnCheckedChangeListener(new PaletteCheckedListener(owner, greenPlate, orangePlate, bluePlate, redPlate, yellowPlate,
                    whitePlate, resetButton, messageView));
                PatternUtils.styleText(owner, resetButton, 13, true);
                resetButton.setOnClickListener(new DialogClickListener(schemeSwitch, 4));
                // The dialog is shown only while the activity is not finishing, which avoids
                // attaching a window to an activity that is closing. Both paths end the switch.
                if (!owner.isFinishing()) {
                    dialog.show();
                    break;
                } else {
                    return;
                }
            }

            /*
             *  VCube button click
             */
            case 2: {
                VCube cube = (VCube) target;
                Intrinsics.checkNotNullParameter(cube, "this$0");
                // Action 2 passes only the `VCube` to `onStopwatchClick`; the clicked view is
                // ignored.
                cube.onStopwatchClick();
                break;
            }

            /*
             *  SettingsClickHandler click (default)
             */
            default: {
                // Every action other than 0, 1 and 2 ends here, and `target` must then be a
                // `SettingsClickHandler`.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
            }
        }
    }
}
