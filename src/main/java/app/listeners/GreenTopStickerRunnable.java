/*
 * Paints one sticker of the camera screen, stickers[1], with the colour
 * CameraInput.resolveStickerColor returns for index 1 and the camera's topColor.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 1 paints sticker 1 from topColor. */
public final class GreenTopStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public GreenTopStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 has a case, so any other kind returns without painting anything.
        switch (kind) {
            case 1:
                CameraInput.setStickerColor(camera.stickers[1], camera.resolveStickerColor(1, camera.topColor));
                return;
        }
    }
}
