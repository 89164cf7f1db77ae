/*
 * Click handler for naming a palette. A non-blank name closes the dialog and opens Calibrator with
 * the trimmed name and the ThrowBack and Pop flags forwarded from the current intent. A blank name
 * shows a toast and clears the field.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.Calibrator;
import cytanex.cubex.ui.PaletteSettings;

public final class PaletteNameClick implements View.OnClickListener {
    public final EditText input;
    public final AlertDialog dialog;
    public final PaletteSettings palette;

    public PaletteNameClick(EditText input, PaletteSettings palette, AlertDialog dialog) {
        this.input = input;
        this.palette = palette;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // trim() drops leading and trailing characters up to ' '
        String name = input.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            // The dismiss is skipped if the activity is already finishing.
            if (!palette.isFinishing()) {
                dialog.dismiss();
            }
            Intent intent = new Intent(palette, Calibrator.class);
            intent.putExtra("PaletteName", input.getText().toString().trim());
            // A missing ThrowBack or Pop extra is forwarded as false.
            intent.putExtra("ThrowBack", palette.getIntent().getBooleanExtra("ThrowBack", false));
            intent.putExtra("Pop", palette.getIntent().getBooleanExtra("Pop", false));
            palette.startActivity(intent);
            // finish() removes PaletteSettings from the back stack, so going back from Calibrator
            // does not return here.
            palette.finish();
            return;
        }
        // Whitespace-only input is empty after trim, so "   " lands here and the field is reset to
        // empty.
        Toast.makeText(palette, palette.getResources().getString(R.string.name_palette), Toast.LENGTH_SHORT).show();
        input.setText("");
    }
}
