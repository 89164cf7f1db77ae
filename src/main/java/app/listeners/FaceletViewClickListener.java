/*
 * Switches the settings screen to the facelet view when its option is tapped. The facelet radio
 * button and background become selected and the cube ones are cleared. The mode label is updated,
 * and the choice is stored globally and saved. It mirrors CubeViewClickListener, which sets the
 * opposite state.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import util.LabelHelpers;
import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

public final class FaceletViewClickListener implements View.OnClickListener {
    public final RadioButton cubeButton;
    public final SettingsActivity activity;
    public final ImageView cubeBackground;
    public final ImageView faceletBackground;
    public final RadioButton faceletButton;

    public FaceletViewClickListener(SettingsActivity activity, RadioButton faceletButton, RadioButton cubeButton, ImageView faceletBackground, ImageView cubeBackground) {
        this.activity = activity;
        this.faceletButton = faceletButton;
        this.cubeButton = cubeButton;
        this.faceletBackground = faceletBackground;
        this.cubeBackground = cubeBackground;
    }

    @Override
    public final void onClick(View view) {
        this.faceletButton.setChecked(true);
        this.cubeButton.setChecked(false);
        this.faceletBackground.setBackgroundResource(R.drawable.view_bg_selected);
        this.cubeBackground.setBackgroundResource(R.drawable.view_bg);
        // The label text is the facelet-view string resource, written into the activity's
        // viewModeText view.
        LabelHelpers.setTextFromResource(this.activity, R.string.facelet_view, this.activity.viewModeText);
        // A true isScanMode selects facelet mode; CubeViewClickListener sets it back to false.
        AppPrefs.AppSettings.isScanMode = true;
        try {
            // A failed save only prints a stack trace, leaving the global setting changed in
            // memory but possibly not stored.
            AppPrefs.save(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
