// Stand-in for CameraX (not served by any registry): ImageAnalysisConfig.
package androidx.camera.core.impl;

public final class z0_2 {
    /** The backpressure-strategy option (0 keeps only the latest frame). */
    public static final d_2 F = new d_2("camerax.core.imageAnalysis.backpressureStrategy");

    public final q1_2 options;

    public z0_2(q1_2 options) {
        this.options = options;
    }
}
