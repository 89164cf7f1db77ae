/*
 * Repaints one sticker view with the colour CameraInput.resolveStickerColor returns for a facelet
 * index and a colour the camera read. Mode 0 passes index 15 with bottomLeftColor, and any other
 * mode passes index 43 with bottomColor.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

/**
 * Companion to OrangeRightStickerRunnable. Mode 0 redraws orangeBottomLeftSticker from bottomLeftColor, and any
 * other mode redraws yellowBottomSticker from bottomColor.
 */
public final class OrangeBottomLeftStickerRunnable implements Runnable {
    /**
     * Fixed at construction, so an instance always repaints the same sticker.
     */
    public final int mode;
    public final CameraInput input;

    public OrangeBottomLeftStickerRunnable(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CameraInput activity = input;
                // Both checks throw before anything is painted if the activity or its sticker view
                // is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageView view = activity.orangeBottomLeftSticker;
                Intrinsics.checkNotNull(view);
                CameraInput.setStickerColor(view, activity.resolveStickerColor(15, activity.bottomLeftColor));
                break;
            default:
                CameraInput owner = input;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ImageView cell = owner.yellowBottomSticker;
                Intrinsics.checkNotNull(cell);
                CameraInput.setStickerColor(cell, owner.resolveStickerColor(43, owner.bottomColor));
        }
    }
}
