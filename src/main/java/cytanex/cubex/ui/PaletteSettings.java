/*
 * Lists the camera's colour palettes and records which one is chosen. showPalettes rebuilds the
 * list: the default palette at index -1, then one row per saved name. Each row, radio button and
 * colour plate is tagged with its index, so onItemClick and onPlateClick read the choice from the
 * tag, store it in AppPrefs and redraw. The new-palette button goes through ButtonClickDispatcher.
 * onPermissionsGranted then asks for a name, and PaletteNameClick continues from there. Back
 * returns to CameraInput when the screen was opened from a scan.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.zipoapps.permissions.MultiplePermissionsRequester;
import androidx.appcompat.app.AppCompatActivity;

import app.cubex.input.PatternUtils;
import app.listeners.DismissPaletteDialogListener;
import app.listeners.PaletteNameClick;
import app.listeners.SettingsClickListener;
import app.relaunch.ButtonClickDispatcher;
import app.surface.DispatchRunnable;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import errorview.ActionClickListener;
import errorview.DialogClickListener;
import permissions.PermissionsHelper;

import java.util.List;

/**
 * The camera's colour palettes: the default one and the calibrated ones (AppPrefs.Palette), one of
 * which the scan reads colours by. New palette asks for the camera, then a name, and calibrates it.
 * Intent extras: Pop (the new palette is started at once), ThrowBack, From or To with FromState and
 * ToState (back goes to the camera scan).
 */
public class PaletteSettings extends AppCompatActivity {

    public static int requestCode;
    public static int selectedIndex;
    /**
     * Made as a field, so the requester exists before the activity starts.
     */
    public MultiplePermissionsRequester permissionsRequester =
            new MultiplePermissionsRequester(this, PermissionsHelper.getCameraPermissions());
    public LinearLayout paletteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.palette_settings);
        paletteList = findViewById(R.id.PaletteList);
        PatternUtils.styleText(this, (TextView) findViewById(R.id.PalettesTitle), 22, true);
        findViewById(R.id.BackButton).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.NewPalette).setOnClickListener(new ButtonClickDispatcher(this, 1));
        showPalettes();
        if (getIntent().getBooleanExtra("Pop", false)) {
            // Posted to the list, so the new-palette flow starts after onCreate returns and the
            // rows are in place.
            paletteList.post(new DispatchRunnable(this, 4));
        }
    }

    /** One row per palette (-1 the default), its name and six colours; the chosen one is checked. */
    private void showPalettes() {
        // Cleared first, so a redraw after a choice does not add the rows a second time.
        paletteList.removeAllViews();
        // Index -1 is the default palette, and saved palettes are 0 to size-1; chosenPalette uses
        // the same numbering, so -1 checks the default row.
        for (int i = -1; i < AppPrefs.Palette.paletteNames.size(); i++) {
            View row = getLayoutInflater().inflate(R.layout.palette_item, paletteList, false);
            row.setTag(i);
            row.setOnClickListener(new ActionClickListener(this, 2));
            RadioButton radio = row.findViewById(R.id.PaletteRadio);
            radio.setTag(i);
            radio.setChecked(i == AppPrefs.Palette.chosenPalette);
            radio.setOnClickListener(new DialogClickListener(this, 1));
            ((TextView) row.findViewById(R.id.PaletteLabel)).setText(i < 0 ? getString(R.string.default_palette)
                    : AppPrefs.Palette.paletteNames.get(i));
            // paletteColors is flat, with six hex strings per palette: palette 2 uses entries 12
            // to 17, since subList's end index 18 is exclusive. It must hold at least six entries
            // per saved name.
            List<String> colors = i < 0 ? AppPrefs.Palette.defaultColorHexes
                    : AppPrefs.Palette.paletteColors.subList(6 * i, 6 * i + 6);
            LinearLayout plates = row.findViewById(R.id.Plates);
            // 24 dp in pixels: at density 2.0 each plate is 48 by 48 px.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            for (String hex : colors) {
                View plate = new View(this);
                plate.setTag(i);
                plate.setBackgroundColor(Color.parseColor(hex));
                plate.setOnClickListener(new SettingsClickListener(this, 0));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Margins are raw pixels, not dp.
                params.setMargins(2, 2, 2, 2);
                plates.addView(plate, params);
            }
            paletteList.addView(row);
        }
    }

    /** The camera may be used: asks for the new palette's name, which then calibrates it. */
    public void onPermissionsGranted() {
        View view = getLayoutInflater().inflate(R.layout.palette_name_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // getWindow can be null on a dialog, so the transparent background is set only when a
        // window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        EditText name = view.findViewById(R.id.NameText);
        view.findViewById(R.id.Butt1).setOnClickListener(new PaletteNameClick(name, this, dialog));
        view.findViewById(R.id.Butt2).setOnClickListener(new DismissPaletteDialogListener(this, dialog, 0));
        // The permission result can arrive after the activity has begun finishing, and a dialog
        // cannot be shown then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** A tap on a palette's row or its radio button: the scan reads colours by that palette from now on. */
    public void onItemClick(View view) {
        // Every view that calls here is tagged with an Integer index, so the cast holds for rows,
        // radio buttons and plates alike.
        AppPrefs.Palette.chosenPalette = (Integer) view.getTag();
        // A failed save is only printed: the choice still holds in memory and the list is still
        // redrawn.
        try {
            AppPrefs.save(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showPalettes();
    }

    /** A tap on one of a palette's colours chooses that palette too. */
    public void onPlateClick(View view) {
        onItemClick(view);
    }

    @Override
    public void onBackPressed() {
        // Any of the three flags means the screen was reached from the camera scan, so back
        // reopens CameraInput with every extra passed along and closes this screen.
        if (getIntent().getBooleanExtra("ThrowBack", false) || getIntent().getBooleanExtra("From", false)
                || getIntent().getBooleanExtra("To", false)) {
            startActivity(new Intent(this, CameraInput.class).putExtras(getIntent()));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
