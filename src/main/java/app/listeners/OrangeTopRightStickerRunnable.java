/*
 * Runnable that repaints one fixed entry of the CameraInput's stickers array. The sampled colour
 * field is passed with the index through resolveStickerColor, and the result goes to
 * setStickerColor. The field is read when the task runs, not when it is built.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/** Paints one sticker of the face being scanned from the colour the camera sees there: 0 paints sticker 11 from topRightColor, 1 paints sticker 39 from leftColor. */
public final class OrangeTopRightStickerRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public OrangeTopRightStickerRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1 falls out of the switch without painting.
        switch (kind) {
            case 0:
                CameraInput.setStickerColor(camera.stickers[11], camera.resolveStickerColor(11, camera.topRightColor));
                return;
            case 1:
                CameraInput.setStickerColor(camera.stickers[39], camera.resolveStickerColor(39, camera.leftColor));
                return;
        }
    }
}
