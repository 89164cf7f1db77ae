package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cytanex.cubex.ui.CameraInput;

/**
 * One class for three top buttons. Mode 0 toggles the popup under slot 3, mode 1 toggles it under
 * slot 30, and any other mode runs handleTopAction.
 */
public final class CameraInputTopPopupListener implements View.OnClickListener {
    public final int mode;
    public final CameraInput input;

    public CameraInputTopPopupListener(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                int i = CameraInput.sharedState;
                CameraInput activity = input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(activity.popup);
                // A tap while the popup is open only closes it; nothing is shown in its place.
                if (activity.popup.isShowing()) {
                    Intrinsics.checkNotNull(activity.popup);
                    activity.popup.dismiss();
                } else {
                    // The anchor id is recorded before showing, so later popup actions know which
                    // slot opened it.
                    activity.selectedFacelet = 3;
                    Intrinsics.checkNotNull(activity.slot3Button);
                    activity.slot3Button.startAnimation(activity.clickAnimation);
                    Intrinsics.checkNotNull(activity.popup);
                    int offset = util.SmallHelpers.widthPart(activity.slot3Button, 2);
                    int xOff = app.views.PopupXOffset.centred(activity.popup, 2, offset);
                    Intrinsics.checkNotNull(activity.slot3Button);
                    // The y offset starts from the anchor's negated height rather than from zero.
                    int height = -activity.slot3Button.getHeight();
                    activity.popup.showAsDropDown(
                            activity.slot3Button,
                            xOff,
                            app.views.PopupYOffset.centred(activity.popup, height, 2));
                }
                break;
            }
            case 1: {
                int i = CameraInput.sharedState;
                CameraInput activity = input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(activity.popup);
                if (activity.popup.isShowing()) {
                    Intrinsics.checkNotNull(activity.popup);
                    activity.popup.dismiss();
                } else {
                    // Same steps as mode 0, anchored to slot 30.
                    activity.selectedFacelet = 30;
                    Intrinsics.checkNotNull(activity.slot30Button);
                    activity.slot30Button.startAnimation(activity.clickAnimation);
                    Intrinsics.checkNotNull(activity.popup);
                    int offset = util.SmallHelpers.widthPart(activity.slot30Button, 2);
                    int xOff = app.views.PopupXOffset.centred(activity.popup, 2, offset);
                    Intrinsics.checkNotNull(activity.slot30Button);
                    int height = -activity.slot30Button.getHeight();
                    activity.popup.showAsDropDown(
                            activity.slot30Button,
                            xOff,
                            app.views.PopupYOffset.centred(activity.popup, height, 2));
                }
                break;
            }
            default: {
                int i = CameraInput.sharedState;
                CameraInput activity = input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleTopAction();
                break;
            }
        }
    }
}
