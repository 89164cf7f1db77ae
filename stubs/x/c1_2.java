// Stand-in for CameraX (not served by any registry): Preview, which shows the camera in a PreviewView.
package x;

import androidx.camera.core.impl.m1_2;
import androidx.camera.core.impl.s1_2;
import androidx.camera.view.PreviewView;

public final class c1_2 {
    /** The default executor of the surface provider. */
    public static final Object u = new Object();

    public final s1_2 config;
    public Object o;
    public PreviewView.SurfaceProvider surfaceProvider;

    public c1_2(s1_2 config) {
        this.config = config;
    }

    /** setSurfaceProvider */
    public final void E(PreviewView.SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Preview.Builder */
    public static final class a_2 {
        public final m1_2 a = new m1_2();
    }
}
