// Stand-in for CameraX (not served by any registry): ImageProxy, one frame of the camera.
package x;

public final class f1_2 {
    /** Height of the frame in pixels. */
    public final int h;

    public f1_2(int height) {
        this.h = height;
    }

    public void close() {
    }
}
