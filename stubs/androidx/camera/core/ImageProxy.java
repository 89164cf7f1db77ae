// Stand-in for CameraX (not served by any registry): ImageProxy, one frame of the camera.
package androidx.camera.core;

public final class ImageProxy {
    /** Height of the frame in pixels. */
    public final int height;

    public ImageProxy(int height) {
        this.height = height;
    }

    /**
     * Does nothing, where CameraX's close releases the frame's buffer.
     */
    public void close() {
    }
}
