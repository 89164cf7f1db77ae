package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import app.cubex.input.PatternUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed task chosen by action. 0 colours sticker 18 and 1 colours sticker 45, both from
 * topLeftColor. Any other value waits, then hands the next animation step to the UI thread.
 */
public final class DelayedAnimationRunnable implements Runnable {

    public final int action;
    public final CameraInput camera;

    public DelayedAnimationRunnable(CameraInput camera, int action) {
        this.action = action;
        this.camera = camera;
    }

    @Override
    public final void run() {
        int action = this.action;
        CameraInput camera = this.camera;
        switch (action) {
            case 0: {
                ImageView imageView = camera.blueTopLeftSticker;
                Intrinsics.checkNotNull(imageView);
                // The sticker number passed to resolveStickerColor must match the view being coloured.
                CameraInput.setStickerColor(imageView, camera.resolveStickerColor(18, camera.topLeftColor));
                return;
            }
            case 1: {
                ImageView imageView = camera.whiteTopLeftSticker;
                Intrinsics.checkNotNull(imageView);
                CameraInput.setStickerColor(imageView, camera.resolveStickerColor(45, camera.topLeftColor));
                return;
            }
            default: {
                PatternUtils.pause(1000);
                // The view work is posted with runOnUiThread because this branch can run off the
                // UI thread after its pause.
                camera.runOnUiThread(new BlueBottomLeftStickerRunnable(camera, 2));
                return;
            }
        }
    }
}
