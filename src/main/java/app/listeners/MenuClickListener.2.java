package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.n_2;

import com.applovin.exoplayer2.e.c0_2;
import com.applovin.exoplayer2.t0_2;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;

/**
 * One listener type serves several buttons. The action value picks the branch, and each branch
 * casts activity to the screen it belongs to, so pairing an action with the wrong activity throws
 * ClassCastException on click.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public MenuClickListener(AppCompatActivity activity, int i) {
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

                cameraInput.onCaptureClick();
                break;
            }
            case 1: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                // A tap while the color popup is open only closes it, and selectedSticker keeps
                // the value from the tap that opened it.
                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    // The sticker index is recorded before the popup opens so the chosen color
                    // goes to this sticker.
                    cameraInput.selectedFacelet = 26;
                    cameraInput.sticker26.startAnimation(cameraInput.clickAnimation);
                    ImageView anchor = cameraInput.sticker26;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = n_2.a(cameraInput.colorPopup, 2, t0_2.c(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, c0_2.a(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            case 2: {

                CameraInput cameraInput = (CameraInput) appCompatActivity;

                if (cameraInput.colorPopup.isShowing())
                    cameraInput.colorPopup.dismiss();
                else {
                    cameraInput.selectedFacelet = 53;
                    cameraInput.sticker53.startAnimation(cameraInput.clickAnimation);
                    ImageView anchor = cameraInput.sticker53;
                    // drop-down offsets derived from the anchor and popup sizes
                    int xOffset = n_2.a(cameraInput.colorPopup, 2, t0_2.c(anchor, 2));
                    cameraInput.colorPopup.showAsDropDown(anchor, xOffset, c0_2.a(cameraInput.colorPopup, -anchor.getHeight(), 2));
                }
                break;
            }
            default: {

                SettingsActivity settingsActivity = (SettingsActivity) appCompatActivity;

                // Both state extras carry the same string, so the pattern screen starts with
                // identical from and to states.
                settingsActivity.startActivity(new Intent(settingsActivity, PreDefinedPatterns.class).putExtra("ToState", "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss").putExtra("FromState", "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss").putExtra("To", true).putExtra("GotoCust", true).putExtra("FromSettings", true));
                break;
            }
        }
    }
}
