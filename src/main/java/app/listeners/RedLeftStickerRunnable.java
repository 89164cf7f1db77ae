/*
 * Runnable that repaints one facelet view of the CameraInput from a colour field read when it
 * runs. It passes the facelet number and that colour through resolveStickerColor, then through
 * setStickerColor.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 repaints facelet 30 from leftColor. Any other index repaints facelet 8 from
 * bottomRightColor, so the two branches read different colors.
 */
public final class RedLeftStickerRunnable implements Runnable {
    public final int index;
    public final CameraInput camera;

    public RedLeftStickerRunnable(CameraInput camera, int n) {
        this.index = n;
        this.camera = camera;
    }

    @Override
    public final void run() {
        int index = this.index;
        CameraInput camera = this.camera;
        switch (index) {
            case 0:
                // Both branches throw at once on a null owner or an unbound view, before any
                // colour is resolved.
                Intrinsics.checkNotNullParameter(camera, "this$0");
                ImageView facelet30 = camera.redLeftSticker;
                Intrinsics.checkNotNull(facelet30);
                CameraInput.setStickerColor(facelet30, camera.resolveStickerColor(30, camera.leftColor));
                return;
            default:
                Intrinsics.checkNotNullParameter(camera, "this$0");
                // Facelet 8 is drawn on greenBottomRightSticker. The view and the index passed
                // below must name the same facelet.
                ImageView facelet8 = camera.greenBottomRightSticker;
                Intrinsics.checkNotNull(facelet8);
                CameraInput.setStickerColor(facelet8, camera.resolveStickerColor(8, camera.bottomRightColor));
        }
    }
}
