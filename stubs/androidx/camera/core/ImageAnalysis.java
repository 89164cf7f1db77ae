// Stand-in for CameraX (not served by any registry): ImageAnalysis, which hands frames to an analyzer.
package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.ImageAnalysisConfig;

import java.util.concurrent.Executor;

public final class ImageAnalysis {
    public final ImageAnalysisConfig config;
    public Executor executor;
    public Analyzer analyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    /**
     * Only stores both; unlike CameraX, no frame is ever delivered to the analyzer.
     */
    public final void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public interface Analyzer {
        void b();

        void analyze(ImageProxy frame);
    }

    public static final class Builder {
        public final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();
    }
}
