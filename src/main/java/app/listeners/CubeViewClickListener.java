/*
 * Switches the settings screen to the cube view when its option is tapped. The cube radio button
 * and its background are marked as selected and the facelet ones are cleared. The mode label is
 * updated, and the choice is stored globally and saved. FaceletViewClickListener does the mirror
 * image, so the two keep only one option selected.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import util.LabelHelpers;
import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

public final class CubeViewClickListener implements View.OnClickListener {
    public final RadioButton cubeButton;
    public final SettingsActivity activity;
    public final ImageView cubeBackground;
    public final ImageView faceletBackground;
    public final RadioButton faceletButton;

    public CubeViewClickListener(SettingsActivity activity, RadioButton faceletButton, RadioButton cubeButton, ImageView faceletBackground, ImageView cubeBackground) {
        this.activity = activity;
        this.faceletButton = faceletButton;
        this.cubeButton = cubeButton;
        this.faceletBackground = faceletBackground;
        this.cubeBackground = cubeBackground;
    }

    @Override
    public final void onClick(View view) {
        this.faceletButton.setChecked(false);
        this.cubeButton.setChecked(true);
        this.faceletBackground.setBackgroundResource(R.drawable.view_bg);
        this.cubeBackground.setBackgroundResource(R.drawable.view_bg_selected);
        // The label text is the cube-view string resource, written into the activity's
        // viewModeText view.
        LabelHelpers.setTextFromResource(this.activity, R.string.open_cube_view, this.activity.viewModeText);
        // A false isScanMode is what the rest of the app reads as cube-view mode; the facelet
        // listener sets it to true.
        AppPrefs.AppSettings.isScanMode = false;
        try {
            // If saving fails, the stack trace is printed and the in-memory setting stays changed,
            // so the two can differ until the next successful save.
            AppPrefs.save(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
