/*
 * Click handler for two stickers on CameraInput. Each click toggles the shared colorPopup: if it
 * is showing, the click closes it. Otherwise the click marks the sticker's facelet as selected,
 * plays the tap animation and opens the popup anchored at that sticker. The two kinds differ only
 * in the sticker view and the facelet index.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;

public final class PopupAnchorClick implements View.OnClickListener {
    public final CameraInput host;
    public final int kind;

    public PopupAnchorClick(CameraInput host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View anchor) {
        switch (kind) {
            case 0: {
                CameraInput input = host;
                // A tap while the popup is showing only closes it, without changing
                // selectedFacelet or replaying the animation.
                if (input.colorPopup.isShowing()) {
                    input.colorPopup.dismiss();
                } else {
                    // selectedFacelet is set before the popup opens, so it holds this sticker's
                    // index while the popup is showing.
                    input.selectedFacelet = 24;
                    input.blueRightSticker.startAnimation(input.tapAnimation);
                    PopupWindow popup = input.colorPopup;
                    ImageView target = input.blueRightSticker;
                    // showAsDropDown places the popup below the anchor's bottom-left corner by
                    // default. So the x offset is derived from the sticker's width, and the y
                    // helper is given the sticker's negated height.
                    int half = util.SmallHelpers.widthPart(target, 2);
                    int xOffset = app.views.PopupXOffset.centred(input.colorPopup, 2, half);
                    int negHeight = -input.blueRightSticker.getHeight();
                    popup.showAsDropDown(target, xOffset, app.views.PopupYOffset.centred(input.colorPopup, negHeight, 2));
                }
                break;
            }
            default: {
                CameraInput input = host;
                if (input.colorPopup.isShowing()) {
                    input.colorPopup.dismiss();
                } else {
                    // Same flow as kind 0, using the white bottom-left sticker and its own facelet
                    // index.
                    input.selectedFacelet = 52;
                    input.whiteBottomLeftSticker.startAnimation(input.tapAnimation);
                    PopupWindow popup = input.colorPopup;
                    ImageView target = input.whiteBottomLeftSticker;
                    int half = util.SmallHelpers.widthPart(target, 2);
                    int xOffset = app.views.PopupXOffset.centred(input.colorPopup, 2, half);
                    int negHeight = -input.whiteBottomLeftSticker.getHeight();
                    popup.showAsDropDown(target, xOffset, app.views.PopupYOffset.centred(input.colorPopup, negHeight, 2));
                }
                break;
            }
        }
    }
}
