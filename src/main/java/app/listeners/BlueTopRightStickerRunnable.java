/*
 * Runnable that repaints one sticker from the shared topRightColor. The colour is read at run
 * time, so a delayed post picks up the latest value. Both branches use the same source colour with
 * different facelet numbers.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

/**
 * Repaints a single facelet from topRightColor: facelet 20 in mode 0, facelet 47 in any other
 * mode. The index passed to resolveStickerColor must match the view being painted.
 */
public final class BlueTopRightStickerRunnable implements Runnable {
    public final int mode;
    public final CameraInput camera;

    /**
     * mode 0 selects blueTopRightSticker; all other modes select whiteTopRightSticker.
     */
    public BlueTopRightStickerRunnable(CameraInput camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public void run() {
        if (mode == 0) {
            CameraInput c = camera;
            ImageView v = c.blueTopRightSticker;
            CameraInput.setStickerColor(v, c.resolveStickerColor(20, c.topRightColor));
        } else {
            CameraInput c = camera;
            ImageView v = c.whiteTopRightSticker;
            CameraInput.setStickerColor(v, c.resolveStickerColor(47, c.topRightColor));
        }
    }
}
