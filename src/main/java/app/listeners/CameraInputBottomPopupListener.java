package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cytanex.cubex.ui.CameraInput;

/**
 * Same pattern as the top buttons. Mode 0 toggles the popup under slot 4, mode 1 toggles it under
 * slot 31, and any other mode runs handleBottomAction.
 */
public final class CameraInputBottomPopupListener implements View.OnClickListener {
    public final int mode;
    public final CameraInput input;

    public CameraInputBottomPopupListener(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                int i = CameraInput.sharedState;
                CameraInput activity = input;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(activity.popup);
                // A tap while the popup is open only closes it.
                if (activity.popup.isShowing()) {
                    Intrinsics.checkNotNull(activity.popup);
                    activity.popup.dismiss();
                } else {
                    // The anchor id is set before showing, so popup actions target slot 4.
                    activity.selectedFacelet = 4;
                    Intrinsics.checkNotNull(activity.slot4Button);
                    activity.slot4Button.startAnimation(activity.clickAnimation);
                    Intrinsics.checkNotNull(activity.popup);
                    int offset = util.SmallHelpers.widthPart(activity.slot4Button, 2);
                    int xOff = app.views.PopupXOffset.centred(activity.popup, 2, offset);
                    Intrinsics.checkNotNull(activity.slot4Button);
                    int height = -activity.slot4Button.getHeight();
                    activity.popup.showAsDropDown(
                            activity.slot4Button,
                            xOff,
                            app.views.PopupYOffset.centred(activity.popup, height, 2));
                }
                break;
            case 1:
                int j = CameraInput.sharedState;
                CameraInput owner = input;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNull(owner.popup);
                if (owner.popup.isShowing()) {
                    Intrinsics.checkNotNull(owner.popup);
                    owner.popup.dismiss();
                } else {
                    // Same steps as mode 0, anchored to slot 31.
                    owner.selectedFacelet = 31;
                    Intrinsics.checkNotNull(owner.slot31Button);
                    owner.slot31Button.startAnimation(owner.clickAnimation);
                    Intrinsics.checkNotNull(owner.popup);
                    int offset = util.SmallHelpers.widthPart(owner.slot31Button, 2);
                    int xOff = app.views.PopupXOffset.centred(owner.popup, 2, offset);
                    Intrinsics.checkNotNull(owner.slot31Button);
                    int height = -owner.slot31Button.getHeight();
                    owner.popup.showAsDropDown(
                            owner.slot31Button,
                            xOff,
                            app.views.PopupYOffset.centred(owner.popup, height, 2));
                }
                break;
            default:
                int k = CameraInput.sharedState;
                CameraInput current = input;
                Intrinsics.checkNotNullParameter(current, "this$0");
                current.handleBottomAction();
        }
    }
}
