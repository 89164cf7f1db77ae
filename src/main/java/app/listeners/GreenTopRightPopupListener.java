/*
 * Click handler that serves three buttons through one mode field. Modes 0 and 1 open or close
 * CameraInput's shared colorPopup under greenTopRightSticker or redTopRightSticker. Any other mode
 * calls pickGreen without touching the popup. Opening writes selectedFacelet, plays tapAnimation
 * on the anchor and shows the popup with offsets computed from that anchor at tap time. Because
 * all facelet listeners share colorPopup, a tap here closes a popup opened from any facelet.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cytanex.cubex.ui.CameraInput;

/**
 * One class for three top buttons. Mode 0 toggles the popup under slot 3, mode 1 toggles it under
 * slot 30, and any other mode runs pickGreen.
 */
public final class GreenTopRightPopupListener implements View.OnClickListener {
    public final int mode;
    public final CameraInput input;

    /**
     * mode is final, so each instance is bound to one button for its lifetime.
     */
    public GreenTopRightPopupListener(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                CameraInput activity = input;
                // Throws if the activity is null, before the popup is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // colorPopup must be created before the first tap; otherwise this throws.
                Intrinsics.checkNotNull(activity.colorPopup);
                // A tap while the popup is open only closes it; nothing is shown in its place.
                if (activity.colorPopup.isShowing()) {
                    Intrinsics.checkNotNull(activity.colorPopup);
                    activity.colorPopup.dismiss();
                } else {
                    // The anchor id is recorded before showing, so later popup actions know which
                    // slot opened it.
                    activity.selectedFacelet = 3;
                    Intrinsics.checkNotNull(activity.greenTopRightSticker);
                    // The animation plays only on opening; a closing tap shows no feedback on the
                    // facelet.
                    activity.greenTopRightSticker.startAnimation(activity.tapAnimation);
                    Intrinsics.checkNotNull(activity.colorPopup);
                    int offset = util.SmallHelpers.widthPart(activity.greenTopRightSticker, 2);
                    // xOff is derived from the anchor's width and the popup, so it follows the
                    // facelet's size at tap time.
                    int xOff = app.views.PopupXOffset.centred(activity.colorPopup, 2, offset);
                    Intrinsics.checkNotNull(activity.greenTopRightSticker);
                    // The y offset starts from the anchor's negated height rather than from zero.
                    int height = -activity.greenTopRightSticker.getHeight();
                    // showAsDropDown positions the popup from the anchor's bottom edge, so the
                    // negated height in the y offset lifts it toward the anchor's top.
                    activity.colorPopup.showAsDropDown(
                            activity.greenTopRightSticker,
                            xOff,
                            app.views.PopupYOffset.centred(activity.colorPopup, height, 2));
                }
                break;
            }
            case 1: {
                CameraInput activity = input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(activity.colorPopup);
                if (activity.colorPopup.isShowing()) {
                    Intrinsics.checkNotNull(activity.colorPopup);
                    activity.colorPopup.dismiss();
                } else {
                    // Same steps as mode 0, anchored to slot 30.
                    activity.selectedFacelet = 30;
                    Intrinsics.checkNotNull(activity.redTopRightSticker);
                    activity.redTopRightSticker.startAnimation(activity.tapAnimation);
                    Intrinsics.checkNotNull(activity.colorPopup);
                    int offset = util.SmallHelpers.widthPart(activity.redTopRightSticker, 2);
                    int xOff = app.views.PopupXOffset.centred(activity.colorPopup, 2, offset);
                    Intrinsics.checkNotNull(activity.redTopRightSticker);
                    int height = -activity.redTopRightSticker.getHeight();
                    activity.colorPopup.showAsDropDown(
                            activity.redTopRightSticker,
                            xOff,
                            app.views.PopupYOffset.centred(activity.colorPopup, height, 2));
                }
                break;
            }
            // Any mode other than 0 and 1 runs pickGreen, even while the popup is open.
            default: {
                CameraInput activity = input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pickGreen();
                break;
            }
        }
    }
}
