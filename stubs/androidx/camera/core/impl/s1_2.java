// Stand-in for CameraX (not served by any registry): PreviewConfig.
package androidx.camera.core.impl;

public final class s1_2 {
    public final q1_2 options;

    public s1_2(q1_2 options) {
        this.options = options;
    }
}
