/*
 * Runnable that repaints one facelet view of the CameraInput. A colour field is read when the task
 * runs, resolved for the facelet number by resolveStickerColor, and applied to the view by
 * setStickerColor.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repaints one facelet: mode 0 repaints facelet 28, and any other mode repaints facelet 6.
 */
public final class RedTopStickerRunnable implements Runnable
{
    /**
     * 0 selects redTopSticker and facelet 28. Every other value selects greenBottomLeftSticker and
     * facelet 6.
     */
    public final int mode;
    public final CameraInput cameraInput;

    public RedTopStickerRunnable(CameraInput cameraInput, int mode)
    {
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0: {
                ImageView image = cameraInput.redTopSticker;
                // Throws at once on an unbound view, before any colour is resolved.
                Intrinsics.checkNotNull(image);
                // The index and its matching input are passed together, so they must name the same
                // facelet.
                CameraInput.setStickerColor(image, cameraInput.resolveStickerColor(28, cameraInput.topColor));
                return;
            }
            default: {
                ImageView image = cameraInput.greenBottomLeftSticker;
                Intrinsics.checkNotNull(image);
                // The default branch pairs index 6 with bottomLeftColor.
                CameraInput.setStickerColor(image, cameraInput.resolveStickerColor(6, cameraInput.bottomLeftColor));
            }
        }
    }
}
