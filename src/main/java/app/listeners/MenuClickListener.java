/*
 * Dispatches one click to a host activity according to an action code, casting the host to
 * CameraInput, SettingsActivity or SolveHistory for that code. The code given to the constructor
 * must match the activity type, or the cast throws ClassCastException on the first click. The
 * CameraInput codes that toggle the shared colorPopup store a facelet index in selectedFacelet,
 * play tapAnimation on that sticker and show the popup beneath it. A tap while the popup is
 * already open only dismisses it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import app.views.PopupXOffset;

import app.views.PopupYOffset;
import util.SmallHelpers;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveHistory;

import java.util.Objects;

public final class MenuClickListener implements View.OnClickListener {
    private final int action;
    private final AppCompatActivity host;

    public MenuClickListener(AppCompatActivity host, int action) {
        super();
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1 toggle the colour popup for facelets 6 and 33, 2 forwards to
        // CameraInput.pickRed, 3 to 5 are CameraInput's capture and stickers 26 and 53, 6
        // opens the saved patterns from SettingsActivity, and any other value sorts SolveHistory
        // by name.
        switch (this.action) {
            // Cases 0, 1, 4 and 5 differ only in the facelet index and the anchor sticker.
            case 0: {
                CameraInput cameraInput = (CameraInput) this.host;
                PopupWindow popup = cameraInput.colorPopup;
                // requireNonNull makes an unset popup fail here with NullPointerException rather
                // than deeper inside the popup calls.
                Objects.requireNonNull(popup);
                if (!popup.isShowing()) {
                    cameraInput.selectedFacelet = 6;
                    View facelet = cameraInput.greenRightSticker;
                    Objects.requireNonNull(facelet);
                    facelet.startAnimation(cameraInput.tapAnimation);
                    popup = cameraInput.colorPopup;
                    Objects.requireNonNull(popup);
                    ImageView anchor = cameraInput.greenRightSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    facelet = cameraInput.greenRightSticker;
                    Objects.requireNonNull(facelet);
                    // The base y offset is minus the sticker's height, which lifts the drop-down
                    // from below the anchor up to its top edge before PopupYOffset.centred adjusts
                    // it.
                    popup.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, -facelet.getHeight(), 2));
                }
                else {
                    popup.dismiss();
                }
            }
            break;
            // Same steps as case 0, for the red right sticker and index 33.
            case 1: {
                CameraInput cameraInput = (CameraInput) this.host;
                PopupWindow popup = cameraInput.colorPopup;
                Objects.requireNonNull(popup);
                if (!popup.isShowing()) {
                    cameraInput.selectedFacelet = 33;
                    View facelet = cameraInput.redRightSticker;
                    Objects.requireNonNull(facelet);
                    facelet.startAnimation(cameraInput.tapAnimation);
                    popup = cameraInput.colorPopup;
                    Objects.requireNonNull(popup);
                    ImageView anchor = cameraInput.redRightSticker;
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    facelet = cameraInput.redRightSticker;
                    Objects.requireNonNull(facelet);
                    popup.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, -facelet.getHeight(), 2));
                }
                else {
                    popup.dismiss();
                }
            }
            break;
            case 2: {
                CameraInput cameraInput = (CameraInput) this.host;
                cameraInput.pickRed();
            }
            break;
            case 3: {

                CameraInput cameraInput = (CameraInput) host;

                cameraInput.onCaptureClick();
                break;
            }
            case 4: {

                // Cases 4 and 5 read colorPopup and the stickers without requireNonNull, so a null
                // there surfaces as a NullPointerException at first use.
                CameraInput cameraInput = (CameraInput) host;

                // A tap while the color popup is open only closes it, and selectedFacelet keeps
                // the value from the tap that opened it.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Index 26 goes with the blue bottom sticker and is stored before the popup
                    // opens.
                    cameraInput.selectedFacelet = 26;
                    cameraInput.blueBottomSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.blueBottomSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 5: {

                CameraInput cameraInput = (CameraInput) host;

                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // Same steps as case 4, for the white bottom sticker and index 53.
                    cameraInput.selectedFacelet = 53;
                    cameraInput.whiteBottomSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.whiteBottomSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = PopupXOffset.centred(cameraInput.colorPopup, 2, SmallHelpers.widthPart(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, PopupYOffset.centred(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 6: {

                SettingsActivity settingsActivity = (SettingsActivity) host;

                // Identical ToState and FromState strings are passed with the To, GotoCust and
                // FromSettings flags all true, so PreDefinedPatterns receives the same from and to
                // states.
                settingsActivity.startActivity(new Intent(settingsActivity, PreDefinedPatterns.class).putExtra("ToState", "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss").putExtra("FromState", "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss").putExtra("To", true).putExtra("GotoCust", true).putExtra("FromSettings", true));
                break;
            }
            // Every code other than 0 to 6 ends here, so an unknown code reaches the SolveHistory
            // cast.
            default: {
                SolveHistory history = (SolveHistory) this.host;
                // The button's current content description becomes sortBy's second argument, and
                // toString throws NullPointerException if no description is set.
                history.sortBy("name", history.nameSortButton.getContentDescription().toString());
            }
        }
    }
}
