/*
 * Recolours one CameraInput sticker by action: 0 paints blueLeftSticker and every other value
 * paints whiteRightSticker. The colour is read when it runs, resolved for facelet 21 or 50, and
 * applied with setStickerColor.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/**
 * Action 0 recolors sticker 21 from leftColor, and any other value recolors sticker 50 from
 * rightColor. The sampled index always matches the sticker updated.
 */
public final class BlueLeftStickerRunnable implements Runnable {
    public final int action;
    public final CameraInput cameraInput;

    public BlueLeftStickerRunnable(CameraInput cameraInput, int i) {
        this.action = i;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void run() {
        int i = this.action;
        CameraInput cameraInput = this.cameraInput;
        // Every value other than 0, including negative values, takes the default branch.
        switch (i) {
            case 0: {
                CameraInput.setStickerColor(cameraInput.blueLeftSticker, cameraInput.resolveStickerColor(21, cameraInput.leftColor));
                break;
            }
            default: {
                // This branch reads rightColor, not leftColor, and writes to the white face's
                // sticker.
                CameraInput.setStickerColor(cameraInput.whiteRightSticker, cameraInput.resolveStickerColor(50, cameraInput.rightColor));
                break;
            }
        }
    }
}
