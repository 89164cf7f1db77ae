package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import app.cubex.input.PatternUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed task chosen by action. 0 colours sticker 18 and 1 colours sticker 45, both from
 * primaryColors. Any other value waits, then hands the next animation step to the UI thread.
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
        int i = this.action;
        CameraInput cameraInput = this.camera;
        switch (i) {
            case 0: {
                int state = CameraInput.STATE;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                ImageView imageView = cameraInput.sticker18;
                Intrinsics.checkNotNull(imageView);
                // The sticker number passed to stickerColor must match the view being coloured.
                CameraInput.setStickerColor(imageView, cameraInput.resolveStickerColor(18, cameraInput.topLeftColor));
                return;
            }
            case 1: {
                int state = CameraInput.STATE;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                ImageView imageView2 = cameraInput.sticker45;
                Intrinsics.checkNotNull(imageView2);
                CameraInput.setStickerColor(imageView2, cameraInput.resolveStickerColor(45, cameraInput.topLeftColor));
                return;
            }
            default: {
                int state = CameraInput.STATE;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PatternUtils.pause(1000);
                // The view work is posted with runOnUiThread because this branch can run off the
                // UI thread after its pause.
                cameraInput.runOnUiThread(new BlueBottomLeftStickerRunnable(cameraInput, 2));
                return;
            }
        }
    }
}
