package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

import java.util.Objects;

/**
 * Repaints one facelet from thirdColors. Mode 0 updates facelet 17; any other mode updates facelet
 * 44. The index passed to colorAt matches the view being painted.
 */
public final class ImageShiftRunnable implements Runnable {
    private final int mode;
    private final CameraInput cameraInput;

    public ImageShiftRunnable(CameraInput cameraInput, int mode) {
        super();
        this.mode = mode;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CameraInput cameraInput1 = this.cameraInput;
                ImageView iv1 = cameraInput1.orangeBottomRightSticker;
                // Throws NullPointerException if the facelet view is not bound yet.
                Objects.requireNonNull(iv1);
                CameraInput.setStickerColor(iv1, cameraInput1.resolveStickerColor(17, cameraInput1.bottomRightColor));
            }
            break;
            default: {
                CameraInput cameraInput2 = this.cameraInput;
                ImageView iv2 = cameraInput2.yellowBottomRightSticker;
                Objects.requireNonNull(iv2);
                CameraInput.setStickerColor(iv2, cameraInput2.resolveStickerColor(44, cameraInput2.bottomRightColor));
            }
        }
    }
}
