package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed colouring from secondaryColors. Action 0 colours sticker 19 and any other action colours
 * sticker 46, the counterparts of 18 and 45 in DelayedAnimationRunnable.
 */
public final class DelayedIconRunnable implements Runnable {

    public final int action;
    public final CameraInput camera;

    public DelayedIconRunnable(CameraInput camera, int i) {
        this.action = i;
        this.camera = camera;
    }

    @Override
    public final void run() {
        int i = this.action;
        CameraInput cameraInput = this.camera;
        switch (i) {
            case 0: {
                ImageView imageView = cameraInput.sticker19;
                Intrinsics.checkNotNull(imageView);
                // The sticker number passed to stickerColor must match the view being coloured.
                CameraInput.setStickerColor(imageView, cameraInput.resolveStickerColor(19, cameraInput.topColor));
                return;
            }
            default: {
                ImageView imageView2 = cameraInput.sticker46;
                Intrinsics.checkNotNull(imageView2);
                CameraInput.setStickerColor(imageView2, cameraInput.resolveStickerColor(46, cameraInput.topColor));
            }
        }
    }
}
