/*
 * A Runnable whose step selects a sticker recolour or a scan update on a CameraInput. The recolour
 * cases read the live colour field when they run, resolve it for a facelet number with
 * resolveStickerColor, and apply the result with setStickerColor.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Step 0 colours facelet 24 from bottomLeftColor, step 1 colours facelet 52 from bottomColor, and
 * any other step calls updateScanState(true).
 */
public final class BlueBottomLeftStickerRunnable implements Runnable {

    public final int step;
    public final CameraInput camera;

    public BlueBottomLeftStickerRunnable(CameraInput cameraInput, int step) {
        this.step = step;
        this.camera = cameraInput;
    }

    @Override
    public final void run() {
        int i = this.step;
        CameraInput thisCam = this.camera;
        switch (i) {
            case 0:
                // A null camera throws NullPointerException here, before any view is read.
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                ImageView imageView = thisCam.blueBottomLeftSticker;
                // A null sticker view throws NullPointerException here, before the colour is
                // resolved.
                Intrinsics.checkNotNull(imageView);
                // The index passed to resolveStickerColor must match the facelet view that
                // receives the colour.
                CameraInput.setStickerColor(imageView, thisCam.resolveStickerColor(24, thisCam.bottomLeftColor));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                ImageView imageView2 = thisCam.whiteBottomSticker;
                Intrinsics.checkNotNull(imageView2);
                // The value read here is bottomColor, applied to the white face's bottom sticker,
                // not the blue one.
                CameraInput.setStickerColor(imageView2, thisCam.resolveStickerColor(52, thisCam.bottomColor));
                return;
            default:
                Intrinsics.checkNotNullParameter(thisCam, "this$0");
                // No sticker changes on this path; the scan state is updated with true.
                thisCam.updateScanState(true);
                return;
        }
    }
}
