/*
 * Runs off the UI thread to read the web cube's state, then moves to the UI thread either to point
 * at the existing pattern or to ask for a name. The state travels in a Ref.ObjectRef that is
 * handed to VCubeSavePatternClickListener, which the save button gets.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import kotlin.jvm.internal.Ref;

/**
 * Reads the web cube's state (off the UI thread, as evalJsString waits for the page) and
 * asks for the name to save it under, unless that state is saved already.
 */
public final class SaveToPatternsRunnable implements Runnable {
    public final VCube cube;
    public final int kind;

    public SaveToPatternsRunnable(VCube cube, int kind) {
        this.cube = cube;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The ObjectRef lets the lambda and the save listener share the one value read here.
        Ref.ObjectRef state = new Ref.ObjectRef();
        state.element = cube.webViewClient.evalJsString();
        // A state saved before is not saved twice: its name is shown instead.
        int saved = AppPrefs.Palette.patternStates.indexOf(state.element);
        if (saved >= 0) {
            cube.runOnUiThread(new PatternExistsTask(cube, cube.font, saved));
            return;
        }
        cube.runOnUiThread(() -> {
            View view = cube.getLayoutInflater().inflate(R.layout.save_pattern_alert, (ViewGroup) null);
            AlertDialog dialog = new AlertDialog.Builder(cube).setView(view).create();
            // A transparent window background lets the inflated layout show through without the
            // dialog's default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            EditText nameInput = view.findViewById(R.id.NameText);
            view.findViewById(R.id.Butt1).setOnClickListener(new DismissDialogClick(cube, dialog, 1));
            view.findViewById(R.id.Butt2).setOnClickListener(new VCubeSavePatternClickListener(nameInput, cube, state, dialog));
            // The activity may be finishing by the time this runs on the UI thread, and then the
            // dialog is not shown.
            if (!cube.isFinishing()) {
                dialog.show();
            }
        });
    }
}
