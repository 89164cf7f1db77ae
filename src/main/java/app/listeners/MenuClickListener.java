package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.n_2;

import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.t0_2;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveHistory;

import java.util.Objects;

/**
 * Click handler shared by several screens. action picks the branch, and host must be the activity
 * type that branch casts to, or a ClassCastException is thrown.
 */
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
        AppCompatActivity appCompatActivity = this.host;
        // Actions 0 and 1 toggle the colour popup for facelets 6 and 33, 2 forwards to
        // CameraInput.pickRed, 3 to 5 are CameraInput's capture and stickers 26 and 53, 6
        // opens the saved patterns from SettingsActivity, and any other value sorts SolveHistory
        // by name.
        switch (this.action) {
            case 0: {
                CameraInput ci = (CameraInput) this.host;
                PopupWindow p1 = ci.colorPopup;
                Objects.requireNonNull(p1);
                // A tap while the popup is open only closes it and leaves selectedFacelet as it
                // was.
                if (!p1.isShowing()) {
                    // Set before the popup opens so the colour picked there goes to this facelet.
                    ci.selectedFacelet = 6;
                    View v1 = ci.greenRightSticker;
                    Objects.requireNonNull(v1);
                    v1.startAnimation(ci.tapAnimation);
                    p1 = ci.colorPopup;
                    Objects.requireNonNull(p1);
                    ImageView iv1 = ci.greenRightSticker;
                    // Both popup offsets are derived from the sizes of the facelet and the popup;
                    // the vertical one starts from the negated facelet height.
                    int v2 = com.applovin.exoplayer2.t0_2.c(iv1, 2);
                    int offsetX = androidx.fragment.app.n_2.a(ci.colorPopup, 2, v2);
                    v1 = ci.greenRightSticker;
                    Objects.requireNonNull(v1);
                    p1.showAsDropDown(iv1, offsetX, com.applovin.exoplayer2.e.c0_2.a(ci.colorPopup, -v1.getHeight(), 2));
                }
                else {
                    p1.dismiss();
                }
            }
            break;
            case 1: {
                CameraInput ci = (CameraInput) this.host;
                PopupWindow p1 = ci.colorPopup;
                Objects.requireNonNull(p1);
                if (!p1.isShowing()) {
                    ci.selectedFacelet = 33;
                    View v1 = ci.redRightSticker;
                    Objects.requireNonNull(v1);
                    v1.startAnimation(ci.tapAnimation);
                    p1 = ci.colorPopup;
                    Objects.requireNonNull(p1);
                    ImageView iv1 = ci.redRightSticker;
                    int v2 = com.applovin.exoplayer2.t0_2.c(iv1, 2);
                    int offsetX = androidx.fragment.app.n_2.a(ci.colorPopup, 2, v2);
                    v1 = ci.redRightSticker;
                    Objects.requireNonNull(v1);
                    p1.showAsDropDown(iv1, offsetX, com.applovin.exoplayer2.e.c0_2.a(ci.colorPopup, -v1.getHeight(), 2));
                }
                else {
                    p1.dismiss();
                }
            }
            break;
            case 2: {
                CameraInput ci = (CameraInput) this.host;
                ci.pickRed();
            }
            break;
            case 3: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                cameraInput.onCaptureClick();
                break;
            }
            case 4: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                // A tap while the color popup is open only closes it, and selectedSticker keeps
                // the value from the tap that opened it.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // The sticker index is recorded before the popup opens so the chosen color
                    // goes to this sticker.
                    cameraInput.selectedFacelet = 26;
                    cameraInput.blueBottomSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.blueBottomSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = n_2.a(cameraInput.colorPopup, 2, t0_2.c(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, c0_2.a(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 5: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    cameraInput.selectedFacelet = 53;
                    cameraInput.whiteBottomSticker.startAnimation(cameraInput.tapAnimation);
                    ImageView anchor = cameraInput.whiteBottomSticker;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = n_2.a(cameraInput.colorPopup, 2, t0_2.c(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, c0_2.a(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 6: {

                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;

                // Both state extras carry the same string, so the pattern screen starts with
                // identical from and to states.
                settingsActivity.startActivity(new Intent(settingsActivity, PreDefinedPatterns.class).putExtra("ToState", "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss").putExtra("FromState", "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss").putExtra("To", true).putExtra("GotoCust", true).putExtra("FromSettings", true));
                break;
            }
            default: {
                SolveHistory sh = (SolveHistory) this.host;
                // The second sort argument is read from the button's content description, not its
                // text.
                sh.sortBy("name", sh.nameSortButton.getContentDescription().toString());
            }
        }
    }
}
