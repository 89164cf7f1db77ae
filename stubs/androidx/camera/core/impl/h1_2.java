// Stand-in for CameraX (not served by any registry): LensFacingCameraFilter.
package androidx.camera.core.impl;

public final class h1_2 implements x.o_2 {
    /** 0 front, 1 back. */
    public final int lensFacing;

    public h1_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
