/*
 * Repaints one sticker view from the camera's bottomRightColor through
 * CameraInput.resolveStickerColor. Mode 0 paints orangeBottomRightSticker with index 17, and any
 * other mode paints yellowBottomRightSticker with index 44.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import java.util.Objects;

/**
 * Repaints one facelet from bottomRightColor. Mode 0 updates facelet 17; any other mode updates
 * facelet 44. The index passed to resolveStickerColor matches the view being painted.
 */
public final class OrangeBottomRightStickerRunnable implements Runnable {
    /**
     * Private and final, so it is set only by the constructor and an instance always repaints the
     * same view.
     */
    private final int mode;
    /**
     * The activity supplying the sticker views, bottomRightColor and resolveStickerColor.
     */
    private final CameraInput cameraInput;

    public OrangeBottomRightStickerRunnable(CameraInput cameraInput, int mode) {
        super();
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CameraInput camera = this.cameraInput;
                ImageView facelet = camera.orangeBottomRightSticker;
                // Throws NullPointerException if the facelet view is not bound yet.
                Objects.requireNonNull(facelet);
                CameraInput.setStickerColor(facelet, camera.resolveStickerColor(17, camera.bottomRightColor));
            }
            // The break ends mode 0 so it does not fall through into the default branch and also
            // repaint the yellow sticker.
            break;
            default: {
                CameraInput camera = this.cameraInput;
                ImageView facelet = camera.yellowBottomRightSticker;
                // Same check as mode 0: an unbound view throws before setStickerColor is called.
                Objects.requireNonNull(facelet);
                CameraInput.setStickerColor(facelet, camera.resolveStickerColor(44, camera.bottomRightColor));
            }
        }
    }
}
