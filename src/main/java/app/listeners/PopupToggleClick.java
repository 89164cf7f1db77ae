/*
 * Click handler with three kinds. Kinds 0 and 1 each toggle CameraInput's shared colorPopup over
 * one sticker, the same way. Any other kind applies a named pattern to a VCube and closes its
 * pattern dialog. The host must be the class its kind expects, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.cubex.input.PatternUtils;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.VCube;

import permissions.PremiumSetup;

import java.util.HashMap;

public final class PopupToggleClick implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int kind;

    public PopupToggleClick(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View toggle) {
        switch (kind) {
            case 0: {
                CameraInput input = (CameraInput) host;
                // A tap while the popup is showing only closes it, leaving selectedFacelet and the
                // animation untouched.
                if (input.colorPopup.isShowing()) {
                    input.colorPopup.dismiss();
                } else {
                    // Setting the facelet before the popup is shown keeps it tied to this sticker
                    // while the popup is open.
                    input.selectedFacelet = 22;
                    input.blueLeftSticker.startAnimation(input.tapAnimation);
                    PopupWindow popup = input.colorPopup;
                    ImageView anchor = input.blueLeftSticker;
                    // The offsets come from the sticker's width and negated height, because
                    // showAsDropDown positions the popup relative to the anchor's bottom-left
                    // corner.
                    int half = util.SmallHelpers.widthPart(anchor, 2);
                    int xOffset = app.views.PopupXOffset.centred(input.colorPopup, 2, half);
                    int negHeight = -input.blueLeftSticker.getHeight();
                    popup.showAsDropDown(anchor, xOffset, app.views.PopupYOffset.centred(input.colorPopup, negHeight, 2));
                }
                break;
            }
            case 1: {
                CameraInput input = (CameraInput) host;
                if (input.colorPopup.isShowing()) {
                    input.colorPopup.dismiss();
                } else {
                    // Same flow as kind 0, for the white right sticker and its facelet index.
                    input.selectedFacelet = 51;
                    input.whiteRightSticker.startAnimation(input.tapAnimation);
                    PopupWindow popup = input.colorPopup;
                    ImageView anchor = input.whiteRightSticker;
                    int half = util.SmallHelpers.widthPart(anchor, 2);
                    int xOffset = app.views.PopupXOffset.centred(input.colorPopup, 2, half);
                    int negHeight = -input.whiteRightSticker.getHeight();
                    popup.showAsDropDown(anchor, xOffset, app.views.PopupYOffset.centred(input.colorPopup, negHeight, 2));
                }
                break;
            }
            default: {
                VCube cube = (VCube) host;
                // The tapped view must be a LinearLayout whose content description is the lookup
                // key. patternStates is a raw map, so the value is cast to String.
                HashMap states = PatternUtils.patternStates;
                String state = (String) states.get(((LinearLayout) toggle).getContentDescription());
                // An unknown key gives null, so no pattern is applied, but the dialog is still
                // closed below.
                if (state != null) {
                    cube.applyPattern(state);
                }
                if (!cube.isFinishing()) {
                    Dialog dialog = cube.patternDialog;
                    // The interstitial is shown only after a real dismiss, which needs the
                    // activity not to be finishing and patternDialog to be non-null.
                    if (dialog != null) {
                        dialog.dismiss();
                        PremiumSetup.showInterstitial(cube);
                    }
                }
                break;
            }
        }
    }
}
