/*
 * Runnable that repaints one camera-input sticker, chosen by mode, with the colour resolved when
 * run() executes. The two branches read different colour fields.
 */
package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

/**
 * Repaints a single facelet. Mode 0 paints facelet 0 from topLeftColor, and any other mode paints
 * facelet 48 from leftColor. The index passed to resolveStickerColor must match the view being
 * painted.
 */
public final class GreenTopLeftStickerRunnable implements Runnable {
    public final int mode;
    public final CameraInput camera;

    public GreenTopLeftStickerRunnable(CameraInput camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public void run() {
        // mode is checked on every run, but it is final, so a given instance always repaints the
        // same view.
        if (mode == 0) {
            CameraInput c = camera;
            ImageView v = c.greenTopLeftSticker;
            // Neither branch checks the view for null before passing it to setStickerColor.
            CameraInput.setStickerColor(v, c.resolveStickerColor(0, c.topLeftColor));
        } else {
            CameraInput c = camera;
            ImageView v = c.whiteLeftSticker;
            CameraInput.setStickerColor(v, c.resolveStickerColor(48, c.leftColor));
        }
    }
}
