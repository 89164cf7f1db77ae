// Stand-in for CameraX (not served by any registry): ImageAnalysisConfig.
package androidx.camera.core.impl;

public final class ImageAnalysisConfig {
    /** The backpressure-strategy option (0 keeps only the latest frame). */
    public static final Config.Option OPTION_BACKPRESSURE_STRATEGY = new Config.Option("camerax.core.imageAnalysis.backpressureStrategy");

    public final OptionsBundle options;

    public ImageAnalysisConfig(OptionsBundle options) {
        this.options = options;
    }
}
