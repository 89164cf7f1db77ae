/*
 * Runnable that repaints one entry of the CameraInput's stickers array. A colour field, read when
 * the task runs, goes with the facelet index to resolveStickerColor, and the result goes to
 * setStickerColor.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 0 paints sticker 10 from topColor, 1 paints sticker 38 from topRightColor. */
public final class OrangeTopStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public OrangeTopStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1 leaves every sticker as it was.
        switch (kind) {
            case 0:
                CameraInput.setStickerColor(camera.stickers[10], camera.resolveStickerColor(10, camera.topColor));
                return;
            case 1:
                CameraInput.setStickerColor(camera.stickers[38], camera.resolveStickerColor(38, camera.topRightColor));
                return;
        }
    }
}
