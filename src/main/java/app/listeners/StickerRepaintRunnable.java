/*
 * Runnable that repaints one facelet view of the CameraInput. A colour field is read when the task
 * runs, resolved for the facelet number by resolveStickerColor, and applied to the view by
 * setStickerColor.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import java.util.Objects;

/**
 * Repaints one facelet from a stored colour set. Mode 0 paints facelet 16 from bottomColor; any
 * other mode paints facelet 2 from topRightColor.
 */
public final class StickerRepaintRunnable implements Runnable {
    /**
     * 0 selects orangeBottomSticker and facelet 16. Every other value selects greenTopRightSticker
     * and facelet 2.
     */
    private final int mode;
    private final CameraInput cameraInput;

    public StickerRepaintRunnable(CameraInput cameraInput, int mode) {
        super();
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run() {
        CameraInput cameraInput1 = this.cameraInput;
        switch (this.mode) {
            case 0: {
                ImageView iv1 = cameraInput1.orangeBottomSticker;
                // Throws NullPointerException at once if the facelet view is not bound.
                Objects.requireNonNull(iv1);
                // Index 16 and bottomColor are read together when the runnable runs, not when it
                // is built.
                CameraInput.setStickerColor(iv1, cameraInput1.resolveStickerColor(16, cameraInput1.bottomColor));
            }
            break;
            default: {
                ImageView iv1 = cameraInput1.greenTopRightSticker;
                // Same fail-fast check for facelet 2's view, so nothing is resolved for a missing
                // view.
                Objects.requireNonNull(iv1);
                CameraInput.setStickerColor(iv1, cameraInput1.resolveStickerColor(2, cameraInput1.topRightColor));
            }
        }
    }
}
