/*
 * Handles the save tap of the pattern dialog. It checks the typed name, then appends the name and
 * the state string held in the shared Ref to the palette lists in AppPrefs. It persists them,
 * refreshes the settings counter text, confirms with a toast and closes the dialog. Last, it
 * launches a HappyMomentJob on the activity's lifecycle scope.
 */
package app.listeners;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Saves the current cube state as a named pattern, using the name typed into the dialog.
 */
public final class VCubeSavePatternClickListener implements View.OnClickListener {
    public final EditText nameInput;

    /**
     * A Ref whose element is read only at click time, so whatever state string it holds at that
     * moment is what gets saved.
     */
    public final Ref.ObjectRef state;

    public final VCube cube;

    public final AlertDialog dialog;

    public VCubeSavePatternClickListener( EditText nameInput, VCube cube, Ref.ObjectRef state, AlertDialog dialog) {
        this.nameInput = nameInput;
        this.cube = cube;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VCube cube = this.cube;

        Ref.ObjectRef currState = this.state;

        EditText nameInput = this.nameInput;
        Editable text = nameInput.getText();


        // An empty or rejected name saves nothing. The user is told to name the pattern, and the
        // field is cleared.
        if (text == null || StringsKt.isBlank(text)) {
            Toast.makeText(cube, cube.getString(R.string.name_pattern), Toast.LENGTH_SHORT).show();

            // Whitespace-only text is cleared as well, since isBlank accepts it.
            nameInput.getText().clear();
        } else {
            // Names and states are parallel lists. Each save appends to both and bumps
            // patternCount, so all three must stay in step.
            AppPrefs.Palette.patternNames.add(StringsKt.trim(nameInput.getText().toString()).toString());
            // element must be a String or this cast throws.
            AppPrefs.Palette.patternStates.add((String) currState.element);
            AppPrefs.Palette.patternCount++;
            try {
                // A failed save is ignored, and the in-memory lists keep the new pattern.
                AppPrefs.save(cube);
            } catch (Exception ignored) {
            }

            try {
                // Failure to update the settings counter is ignored; the save itself is
                // unaffected.
                SettingsActivity.savedPatternsText.setText(AppPrefs.Palette.patternCount + " " + cube.getString(R.string.saved));
            } catch (Exception ignored) {
            }

            Toast.makeText(cube, cube.getString(R.string.pattern_saved), Toast.LENGTH_SHORT).show();

            // The dialog closes only after a save; a blank name leaves it open for another try.
            dialog.dismiss();


            com.zipoapps.premiumhelper.util.PremiumHelperLog.debug("onHappyMoment: Activity=%s", "VCube");
            zc.k_2 appSettings = zc.k_2.a_2.a();
            appSettings.l.h = true;
            // Launched with the default start on cube's lifecycleScope, so the job is scheduled at
            // once without blocking this click.
            BuildersKt.launch(cube.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new com.zipoapps.premiumhelper.HappyMomentJob(1000, appSettings, cube, -1, null, null));


        }
    }
}
