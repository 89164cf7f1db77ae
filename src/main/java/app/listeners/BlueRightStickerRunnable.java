/*
 * Runnable that repaints one camera-input sticker view from a colour field of CameraInput. The
 * colour is read when run() executes, not when the runnable is built, so a change to rightColor or
 * bottomLeftColor before it runs is picked up.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/**
 * Action 0 recolors sticker 23 from rightColor, and any other value recolors sticker 51 from
 * bottomLeftColor. The sampled index always matches the sticker updated.
 */
public final class BlueRightStickerRunnable implements Runnable {
    public final int action;
    public final CameraInput cameraInput;

    public BlueRightStickerRunnable(CameraInput cameraInput, int i) {
        this.action = i;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run() {
        int i = this.action;
        CameraInput cameraInput = this.cameraInput;
        switch (i) {
            case 0: {
                // No null check guards the sticker view here; it goes to setStickerColor as it
                // stands.
                CameraInput.setStickerColor(cameraInput.blueRightSticker, cameraInput.resolveStickerColor(23, cameraInput.rightColor));
                break;
            }
            default: {
                CameraInput.setStickerColor(cameraInput.whiteBottomLeftSticker, cameraInput.resolveStickerColor(51, cameraInput.bottomLeftColor));
                break;
            }
        }
    }
}
