/*
 * A two-way sticker recolour on a CameraInput: step 0 paints the blue bottom-right sticker, and
 * every other step paints the green left one. Each case reads its colour when it runs and resolves
 * it for its facelet number first.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step 0 colours facelet 26 from bottomRightColor; any other step colours facelet 3 from
 * leftColor.
 */
public final class BlueBottomRightStickerRunnable implements Runnable {

    public final int step;
    public final CameraInput camera;

    public BlueBottomRightStickerRunnable(CameraInput cameraInput, int step) {
        this.step = step;
        this.camera = cameraInput;
    }

    @Override
    public final void run() {
        int i = this.step;
        CameraInput thisCam = this.camera;
        switch (i) {
            case 0:
                // A null camera throws NullPointerException before anything is read.
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                ImageView imageView = thisCam.blueBottomRightSticker;
                Intrinsics.checkNotNull(imageView);
                // The index passed to resolveStickerColor must match the facelet view that
                // receives the colour.
                CameraInput.setStickerColor(imageView, thisCam.resolveStickerColor(26, thisCam.bottomRightColor));
                return;
            // Every step other than 0, negative ones included, takes this branch.
            default:
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                ImageView imageView2 = thisCam.greenLeftSticker;
                // A null greenLeftSticker throws here, before leftColor is resolved.
                Intrinsics.checkNotNull(imageView2);
                CameraInput.setStickerColor(imageView2, thisCam.resolveStickerColor(3, thisCam.leftColor));
                return;
        }
    }
}
