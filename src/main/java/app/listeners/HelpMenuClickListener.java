/*
 * Dispatches help-screen clicks by action code. Code 0 advances the CameraInput screen. Codes 1
 * and 2 toggle its colour popup under the blue or the white bottom-right sticker. Any other code
 * starts Help from SettingsActivity with Line set to "start". The activity is cast separately in
 * each case, so the code must match the activity passed in, or a ClassCastException follows.
 */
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

public final class HelpMenuClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public HelpMenuClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {

                CameraInput cameraInput = (CameraInput) activity;

                cameraInput.onNextClick();
                break;
            }
            case 1: {

                CameraInput cameraInput = (CameraInput) activity;

                // A click while the popup is open only closes it. Otherwise the facelet is
                // selected, the sticker plays the tap animation, and the popup opens at the
                // sticker.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    cameraInput.selectedFacelet = 27;
                    cameraInput.blueBottomRightSticker.startAnimation(cameraInput.tapAnimation);
                    // The x offset comes from half the anchor's width, and the y offset is given
                    // minus the anchor's height, both through the popup-offset helpers.
                    ImageView anchor = cameraInput.blueBottomRightSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 2: {

                CameraInput cameraInput = (CameraInput) activity;

                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Same steps as case 1, but with the white sticker and facelet 54.
                    cameraInput.selectedFacelet = 54;
                    cameraInput.whiteBottomRightSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.whiteBottomRightSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            // Reached for every action outside 0 to 2, negatives included.
            default: {

                SettingsActivity settingsActivity = (SettingsActivity) activity;

                settingsActivity.startActivity(new Intent(settingsActivity, Help.class).putExtra("Line", "start"));
                break;
            }
        }
    }
}
