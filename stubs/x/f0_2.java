// Stand-in for CameraX (not served by any registry): ImageAnalysis, which hands frames to an analyzer.
package x;

import androidx.camera.core.impl.m1_2;
import androidx.camera.core.impl.z0_2;

import java.util.concurrent.Executor;

public final class f0_2 {
    public final z0_2 config;
    public Executor executor;
    public a_2 analyzer;

    public f0_2(z0_2 config) {
        this.config = config;
    }

    /** setAnalyzer */
    public final void E(Executor executor, a_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** ImageAnalysis.Analyzer */
    public interface a_2 {
        void b();

        void f(f1_2 frame);
    }

    /** ImageAnalysis.Builder */
    public static final class c_2 {
        public final m1_2 a = new m1_2();
    }
}
