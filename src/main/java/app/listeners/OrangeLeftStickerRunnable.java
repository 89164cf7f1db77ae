/*
 * Runnable that repaints one fixed entry of the CameraInput's stickers array. It passes the index
 * and a sampled colour field to resolveStickerColor, then passes the result to setStickerColor.
 * The colour field is read only when the task runs, so the latest value is used.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 0 paints sticker 12 from leftColor, 1 paints sticker 41 from rightColor. */
public final class OrangeLeftStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public OrangeLeftStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1 falls out of the switch and paints nothing.
        switch (kind) {
            case 0:
                CameraInput.setStickerColor(camera.stickers[12], camera.resolveStickerColor(12, camera.leftColor));
                return;
            case 1:
                CameraInput.setStickerColor(camera.stickers[41], camera.resolveStickerColor(41, camera.rightColor));
                return;
        }
    }
}
