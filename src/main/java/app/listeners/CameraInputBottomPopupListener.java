package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cytanex.cubex.ui.CameraInput;

/**
 * Same pattern as the top buttons. Mode 0 toggles the popup under slot 4, mode 1 toggles it under
 * slot 31, and any other mode runs pickOrange.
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
                Intrinsics.checkNotNull(activity.colorPopup);
                // A tap while the popup is open only closes it.
                if (activity.colorPopup.isShowing()) {
                    Intrinsics.checkNotNull(activity.colorPopup);
                    activity.colorPopup.dismiss();
                } else {
                    // The anchor id is set before showing, so popup actions target slot 4.
                    activity.selectedFacelet = 4;
                    Intrinsics.checkNotNull(activity.greenLeftSticker);
                    activity.greenLeftSticker.startAnimation(activity.tapAnimation);
                    Intrinsics.checkNotNull(activity.colorPopup);
                    int offset = com.applovin.exoplayer2.t0_2.c(activity.greenLeftSticker, 2);
                    int xOff = androidx.fragment.app.n_2.a(activity.colorPopup, 2, offset);
                    Intrinsics.checkNotNull(activity.greenLeftSticker);
                    int height = -activity.greenLeftSticker.getHeight();
                    activity.colorPopup.showAsDropDown(
                            activity.greenLeftSticker,
                            xOff,
                            com.applovin.exoplayer2.e.c0_2.a(activity.colorPopup, height, 2));
                }
                break;
            case 1:
                int j = CameraInput.sharedState;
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
                    int offset = com.applovin.exoplayer2.t0_2.c(owner.redLeftSticker, 2);
                    int xOff = androidx.fragment.app.n_2.a(owner.colorPopup, 2, offset);
                    Intrinsics.checkNotNull(owner.redLeftSticker);
                    int height = -owner.redLeftSticker.getHeight();
                    owner.colorPopup.showAsDropDown(
                            owner.redLeftSticker,
                            xOff,
                            com.applovin.exoplayer2.e.c0_2.a(owner.colorPopup, height, 2));
                }
                break;
            default:
                int k = CameraInput.sharedState;
                CameraInput current = input;
                Intrinsics.checkNotNullParameter(current, "this$0");
                current.pickOrange();
        }
    }
}
