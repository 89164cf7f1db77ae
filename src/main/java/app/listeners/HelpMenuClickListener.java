package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.SettingsActivity;

/**
 * Action picks the branch: 0 for next, 1 and 2 for the sticker popups, anything else opens help.
 * Branches 0 to 2 need a CameraInput and the rest a SettingsActivity, or the cast throws.
 */
public final class HelpMenuClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public HelpMenuClickListener(AppCompatActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                cameraInput.onNextClick();
                break;
            }
            case 1: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                // A tap while the popup is open only closes it, and selectedSticker is left as it
                // was.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Recorded before showing, so the picked color lands on sticker 27.
                    cameraInput.selectedFacelet = 27;
                    cameraInput.sticker27.startAnimation(cameraInput.clickAnimation);
                    ImageView anchor = cameraInput.sticker27;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 2: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                // The same toggle applies here, for sticker 54.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    cameraInput.selectedFacelet = 54;
                    cameraInput.sticker54.startAnimation(cameraInput.clickAnimation);
                    ImageView anchor = cameraInput.sticker54;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            default: {

                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;

                // The Line extra tells Help where to open, here its "start" entry.
                settingsActivity.startActivity(new Intent(settingsActivity, Help.class).putExtra("Line", "start"));
                break;
            }
        }
    }
}
