/*
 * Only kind 3 paints; any other kind returns without changing anything. The colour the camera saw
 * is passed through resolveStickerColor with index 36 before it is applied to stickers[36], so
 * both indices must stay the same.
 */
package app.runnables;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 3 paints sticker 36 from topLeftColor. */
public final class PaintTopLeftStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public PaintTopLeftStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                CameraInput.setStickerColor(camera.stickers[36], camera.resolveStickerColor(36, camera.topLeftColor));
                return;
        }
    }
}
