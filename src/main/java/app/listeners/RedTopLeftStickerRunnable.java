/*
 * Runnable that repaints one entry of the CameraInput's stickers array. A colour field, read when
 * the task runs, goes with the facelet index to resolveStickerColor, and the result goes to
 * setStickerColor.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 1 paints sticker 27 from topLeftColor, 2 paints sticker 5 from rightColor. */
public final class RedTopLeftStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public RedTopLeftStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds start at 1 here, so kind 0 or any value above 2 paints nothing.
        switch (kind) {
            case 1:
                CameraInput.setStickerColor(camera.stickers[27], camera.resolveStickerColor(27, camera.topLeftColor));
                return;
            case 2:
                CameraInput.setStickerColor(camera.stickers[5], camera.resolveStickerColor(5, camera.rightColor));
                return;
        }
    }
}
