/*
 * Runnable posted to the UI thread. Its colour field is read only when it runs, so the repaint
 * uses the value current at that moment.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;

/**
 * Kind 1 paints the yellow top sticker (37) from topColor. Kind 0 is posted for every frame the
 * analyser takes; it has nothing to do here.
 */
public final class PreviewFrameRunnable implements Runnable {
    public final CameraInput camera;
    public final int kind;

    public PreviewFrameRunnable(CameraInput camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 returns without touching a view.
        if (kind == 1) {
            CameraInput.setStickerColor(camera.stickers[37], camera.resolveStickerColor(37, camera.topColor));
        }
    }
}
