/*
 * Runnable that repaints one facelet view of the CameraInput. It reads a colour field when it
 * runs, resolves it for the facelet number with resolveStickerColor, and paints the view with
 * setStickerColor.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repaints one facelet: mode 0 repaints facelet 29, and any other mode repaints facelet 7.
 */
public final class RedTopRightStickerRunnable implements Runnable
{
    /**
     * 0 selects redTopRightSticker, and every other value selects greenBottomSticker.
     */
    public final int mode;
    public final CameraInput cameraInput;

    public RedTopRightStickerRunnable(CameraInput cameraInput, int mode)
    {
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0: {
                ImageView image = cameraInput.redTopRightSticker;
                // Throws at once if the view is unbound, so a null view never reaches
                // setStickerColor.
                Intrinsics.checkNotNull(image);
                // The index and its input field must refer to the same facelet.
                CameraInput.setStickerColor(image, cameraInput.resolveStickerColor(29, cameraInput.topRightColor));
                return;
            }
            default: {
                ImageView image = cameraInput.greenBottomSticker;
                Intrinsics.checkNotNull(image);
                // The default branch pairs index 7 with bottomColor on greenBottomSticker.
                CameraInput.setStickerColor(image, cameraInput.resolveStickerColor(7, cameraInput.bottomColor));
            }
        }
    }
}
