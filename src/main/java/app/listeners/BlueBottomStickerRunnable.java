/*
 * A two-way sticker recolour on a CameraInput: step 0 paints the blue bottom sticker, and every
 * other step paints the white bottom-right one. The colour is read from the camera when it runs
 * and resolved for the facelet number first.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step 0 colours facelet 25 from bottomColor; any other step colours facelet 53 from
 * bottomRightColor.
 */
public final class BlueBottomStickerRunnable implements Runnable {

    public final int step;
    public final CameraInput camera;

    public BlueBottomStickerRunnable(CameraInput cameraInput, int step) {
        this.step = step;
        this.camera = cameraInput;
    }

    @Override
    public final void run() {
        int i = this.step;
        CameraInput thisCam = this.camera;
        switch (i) {
            case 0:
                // A null camera throws NullPointerException before any field is read.
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                ImageView imageView = thisCam.blueBottomSticker;
                Intrinsics.checkNotNull(imageView);
                // The facelet index given to resolveStickerColor must match the view.
                CameraInput.setStickerColor(imageView, thisCam.resolveStickerColor(25, thisCam.bottomColor));
                return;
            // Every step other than 0 lands here, including negative and large values.
            default:
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                ImageView imageView2 = thisCam.whiteBottomRightSticker;
                // A null whiteBottomRightSticker throws here, before any colour is resolved.
                Intrinsics.checkNotNull(imageView2);
                CameraInput.setStickerColor(imageView2, thisCam.resolveStickerColor(53, thisCam.bottomRightColor));
                return;
        }
    }
}
