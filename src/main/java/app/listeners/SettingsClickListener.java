package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.camera.SwitchRunnable;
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

    public final int action;
    public final Object target;

    /**
     * The runtime type of owner must match mode: 0 PaletteSettings, 1 SettingsActivity, 2 VCube,
     * any other SettingsClickHandler. A mismatch throws ClassCastException in onClick.
     */
    public SettingsClickListener(Object owner, int mode) {
        this.action = mode;
        this.target = owner;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        switch (action) {

            /*
             *  PaletteSettings plate click
             */
            case 0: {
                // The cast runs before the null check, so a wrong type fails before a null does.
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

                View view2 = LayoutInflater.from(owner).inflate(R.layout.scheme_setter, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setView(view2);
                AlertDialog create = builder.create();

                if (create.getWindow() != null) {
                    // A transparent window background lets only the layout's own background show.
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                Switch switchSwitch = (Switch) view2.findViewById(R.id.UseSchemeSwitch);
                TextView textView2 = (TextView) view2.findViewById(R.id.ResetDefaultButton);
                TextView textView3 = (TextView) view2.findViewById(R.id.MessTextView);
                PatternUtils.styleText(owner, textView3, 13, true);
                // The switch is set before its listener is attached at the end of this case, so
                // this setChecked does not trigger PaletteCheckedListener.
                switchSwitch.setChecked(AppPrefs.AppSettings.useCustomColors);
                // Message visibility, the reset button's enabled state and its alpha follow the
                // switch only as it is when the dialog opens. Later toggles go to
                // PaletteCheckedListener, which is given these same views.
                textView3.setVisibility(switchSwitch.isChecked() ? View.VISIBLE : View.GONE);
                textView2.setEnabled(switchSwitch.isChecked());
                textView2.setAlpha(switchSwitch.isChecked()
                        ? 1.0f
                        : 0.5f);
                view2.findViewById(R.id.ToggleBar).setOnClickListener(new ToggleBarListener(switchSwitch, 2));
                final View findViewById = view2.findViewById(R.id.GreenPlate);
                // The descriptions "0" to "5" equal the list index each plate's colour is read
                // from below, in the order green, orange, blue, red, yellow, white.
                findViewById.setContentDescription("0");
                findViewById.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new SwitchRunnable(owner, 6, findViewById),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View findViewById2 = view2.findViewById(R.id.OrangePlate);
                findViewById2.setContentDescription("1");
                findViewById2.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new SwitchRunnable(owner, 7, findViewById2),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View findViewById3 = view2.findViewById(R.id.BluePlate);
                findViewById3.setContentDescription("2");
                findViewById3.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new SwitchRunnable(owner, 4, findViewById3),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View findViewById4 = view2.findViewById(R.id.RedPlate);
                findViewById4.setContentDescription("3");
                findViewById4.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new SwitchRunnable(owner, 3, findViewById4),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View findViewById5 = view2.findViewById(R.id.YellowPlate);
                findViewById5.setContentDescription("4");
                findViewById5.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new SwitchRunnable(owner, 3, findViewById5),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                final View findViewById6 = view2.findViewById(R.id.WhitePlate);
                findViewById6.setContentDescription("5");
                findViewById6.setOnTouchListener(new CopyButtonTouchListener(owner,
                    new SwitchRunnable(owner, 3, findViewById6),
                    CopyButtonTouchListener.TouchMode.MinUpDown));
                // Plates can be touched only while custom colours are on.
                findViewById.setEnabled(switchSwitch.isChecked());
                findViewById2.setEnabled(switchSwitch.isChecked());
                findViewById3.setEnabled(switchSwitch.isChecked());
                findViewById4.setEnabled(switchSwitch.isChecked());
                findViewById5.setEnabled(switchSwitch.isChecked());
                findViewById6.setEnabled(switchSwitch.isChecked());
                if (switchSwitch.isChecked()) {
                    // A list with fewer than six entries is replaced as a whole by six defaults. A
                    // list with six or more is kept, and only its first six entries are read.
                    if (AppPrefs.Palette.colorHexes.size() < 6) {
                        AppPrefs.Palette.colorHexes = new ArrayList<String>(Arrays.asList(new String[]{"#00AA00",
                                "#FF6600", "#0061FF", "#FF0000", "#EEDD00", "#EEEEEE"}));
                        try {
                            // A failed save is only printed, and the in-memory list is still used
                            // for the plates.
                            AppPrefs.save(owner);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Color.parseColor throws IllegalArgumentException for an entry that is not a
                    // valid colour string.
                    findViewById.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(0)));
                    findViewById2.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(1)));
                    findViewById3.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(2)));
                    findViewById4.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(3)));
                    findViewById5.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(4)));
                    findViewById6.setBackgroundColor(Color.parseColor(AppPrefs.Palette.colorHexes.get(5)));
                } else {
                    // defaultColorHexes needs at least six entries, and that is not checked here.
                    findViewById.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(0)));
                    findViewById2.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(1)));
                    findViewById3.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(2)));
                    findViewById4.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(3)));
                    findViewById5.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(4)));
                    findViewById6.setBackgroundColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get(5)));
                }
                PatternUtils.styleText(owner, (TextView) view2.findViewById(R.id.calibTit), 16, true);
                TextView textView4 = (TextView) view2.findViewById(R.id.CancelButton);
                PatternUtils.styleText(owner, textView4, 13, true);
                textView4.setOnClickListener(new DismissSettingsDialogListener(owner, create));
                // The listener is attached only after every view has its initial state.
                switchSwitch.setOnCheckedChangeListener(new PaletteCheckedListener(owner, findViewById, findViewById2, findViewById3, findViewById4, findViewById5,
                    findViewById6, textView2, textView3));
                PatternUtils.styleText(owner, textView2, 13, true);
                textView2.setOnClickListener(new DialogClickListener(switchSwitch, 4));
                // The dialog is not shown on a finishing activity. break and return both end
                // onClick here.
                if (!owner.isFinishing()) {
                    create.show();
                    break;
                } else {
                    return;
                }
            }

            /*
             *  VCube button click
             */
            case 2: {
                VCube owner2 = (VCube) target;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.onStopwatchClick();
                break;
            }

            /*
             *  SettingsClickHandler click (default)
             */
            default: {
                // Every action other than 0, 1 and 2 lands here, and target must be a
                // SettingsClickHandler.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
            }
        }
    }
}
