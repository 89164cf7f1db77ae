/*
 * Only kind 4 paints; any other kind returns without changing anything. The colour the camera saw
 * is passed through resolveStickerColor with index 33 before it is applied to stickers[33], so
 * both indices must stay the same.
 */
package app.runnables;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 4 paints sticker 33 from bottomLeftColor. */
public final class PaintBottomLeftStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public PaintBottomLeftStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                CameraInput.setStickerColor(camera.stickers[33], camera.resolveStickerColor(33, camera.bottomLeftColor));
                return;
        }
    }
}
