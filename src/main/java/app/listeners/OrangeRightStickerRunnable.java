/*
 * Runnable that refreshes one facelet view of the CameraInput from a sampled colour. When run, it
 * reads a colour field, passes it with the facelet index to resolveStickerColor, and hands the
 * result to setStickerColor.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

/**
 * Posted work that refreshes one cell. Mode 0 redraws orangeRightSticker from rightColor, and any other mode
 * redraws yellowBottomLeftSticker from bottomLeftColor.
 */
public final class OrangeRightStickerRunnable implements Runnable {
    /**
     * 0 selects facelet 14, and every other value selects facelet 42.
     */
    public final int mode;
    public final CameraInput input;

    public OrangeRightStickerRunnable(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CameraInput activity = input;
                // Throws at once on a null owner. The next check does the same for an unbound
                // view, so nothing is resolved for a missing view.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageView view = activity.orangeRightSticker;
                Intrinsics.checkNotNull(view);
                // The index given to resolveStickerColor matches the view's number. Keep both in
                // step if the cell changes.
                CameraInput.setStickerColor(view, activity.resolveStickerColor(14, activity.rightColor));
                break;
            default:
                CameraInput owner = input;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // This branch pairs index 42 with bottomLeftColor on yellowBottomLeftSticker.
                ImageView cell = owner.yellowBottomLeftSticker;
                Intrinsics.checkNotNull(cell);
                CameraInput.setStickerColor(cell, owner.resolveStickerColor(42, owner.bottomLeftColor));
        }
    }
}
