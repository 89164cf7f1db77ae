/*
 * Runnable that colours one sticker view from CameraInput's topColor, with the view chosen by
 * action and the colour read when run() executes. Each branch first asserts that its view is set,
 * then passes the colour resolved for that sticker number to setStickerColor.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed colouring from topColor. Action 0 colours sticker 19 and any other action colours
 * sticker 46, the counterparts of 18 and 45 in DelayedAnimationRunnable.
 */
public final class BlueTopStickerRunnable implements Runnable {

    public final int action;
    public final CameraInput camera;

    public BlueTopStickerRunnable(CameraInput camera, int action) {
        this.action = action;
        this.camera = camera;
    }

    @Override
    public final void run() {
        int action = this.action;
        CameraInput camera = this.camera;
        switch (action) {
            case 0: {
                ImageView imageView = camera.blueTopSticker;
                // Throws if blueTopSticker has not been assigned yet, so the runnable must run
                // after the views are bound.
                Intrinsics.checkNotNull(imageView);
                // The sticker number passed to resolveStickerColor must match the view being coloured.
                CameraInput.setStickerColor(imageView, camera.resolveStickerColor(19, camera.topColor));
                return;
            }
            // Every action other than 0 lands here.
            default: {
                ImageView imageView = camera.whiteTopSticker;
                Intrinsics.checkNotNull(imageView);
                CameraInput.setStickerColor(imageView, camera.resolveStickerColor(46, camera.topColor));
            }
        }
    }
}
