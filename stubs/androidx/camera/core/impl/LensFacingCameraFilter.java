// Stand-in for CameraX (not served by any registry): LensFacingCameraFilter.
package androidx.camera.core.impl;

public final class LensFacingCameraFilter implements androidx.camera.core.CameraFilter {
    /** 0 front, 1 back. */
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
