/*
 * Click handler that serves three buttons by mode. Modes 0 and 1 open or close CameraInput's
 * shared colorPopup, anchored under greenLeftSticker or redLeftSticker. Any other mode calls
 * pickOrange instead. Opening records selectedFacelet first, plays tapAnimation on the anchor,
 * then shows the popup with offsets from the anchor's current size.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cytanex.cubex.ui.CameraInput;

/**
 * Same pattern as the top buttons. Mode 0 toggles the popup under slot 4, mode 1 toggles it under
 * slot 31, and any other mode runs pickOrange.
 */
public final class GreenLeftPopupListener implements View.OnClickListener {
    public final int mode;
    public final CameraInput input;

    /**
     * mode is fixed for the listener's life, so one instance always drives the same button.
     */
    public GreenLeftPopupListener(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                CameraInput activity = input;
                // Throws if the activity is null; this is checked before colorPopup is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // colorPopup must be built before any tap; a null popup throws here.
                Intrinsics.checkNotNull(activity.colorPopup);
                // A tap while the popup is open only closes it.
                if (activity.colorPopup.isShowing()) {
                    Intrinsics.checkNotNull(activity.colorPopup);
                    activity.colorPopup.dismiss();
                } else {
                    // The anchor id is set before showing, so popup actions target slot 4.
                    activity.selectedFacelet = 4;
                    Intrinsics.checkNotNull(activity.greenLeftSticker);
                    // The shared tapAnimation starts only when opening, never on a dismiss.
                    activity.greenLeftSticker.startAnimation(activity.tapAnimation);
                    Intrinsics.checkNotNull(activity.colorPopup);
                    int offset = util.SmallHelpers.widthPart(activity.greenLeftSticker, 2);
                    // Offsets are worked out at tap time from greenLeftSticker's width and the
                    // popup, so they follow the current layout.
                    int xOff = app.views.PopupXOffset.centred(activity.colorPopup, 2, offset);
                    Intrinsics.checkNotNull(activity.greenLeftSticker);
                    // showAsDropDown measures from the anchor's bottom edge, so the negated height
                    // moves the start up to the anchor's top.
                    int height = -activity.greenLeftSticker.getHeight();
                    activity.colorPopup.showAsDropDown(
                            activity.greenLeftSticker,
                            xOff,
                            app.views.PopupYOffset.centred(activity.colorPopup, height, 2));
                }
                // break keeps mode 0 out of the mode-1 branch.
                break;
            case 1:
                CameraInput owner = input;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNull(owner.colorPopup);
                if (owner.colorPopup.isShowing()) {
                    Intrinsics.checkNotNull(owner.colorPopup);
                    owner.colorPopup.dismiss();
                } else {
                    // Same steps as mode 0, anchored to slot 31.
                    owner.selectedFacelet = 31;
                    Intrinsics.checkNotNull(owner.redLeftSticker);
                    owner.redLeftSticker.startAnimation(owner.tapAnimation);
                    Intrinsics.checkNotNull(owner.colorPopup);
                    int offset = util.SmallHelpers.widthPart(owner.redLeftSticker, 2);
                    int xOff = app.views.PopupXOffset.centred(owner.colorPopup, 2, offset);
                    Intrinsics.checkNotNull(owner.redLeftSticker);
                    int height = -owner.redLeftSticker.getHeight();
                    owner.colorPopup.showAsDropDown(
                            owner.redLeftSticker,
                            xOff,
                            app.views.PopupYOffset.centred(owner.colorPopup, height, 2));
                }
                break;
            default:
                // Every mode other than 0 and 1 lands here, with no popup handling; pickOrange
                // runs even while the popup is showing.
                CameraInput current = input;
                Intrinsics.checkNotNullParameter(current, "this$0");
                current.pickOrange();
        }
    }
}
