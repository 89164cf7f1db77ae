// Stand-in for CameraX (not served by any registry): Preview, which shows the camera in a PreviewView.
package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.view.PreviewView;

public final class Preview {
    /** The default executor of the surface provider. */
    public static final Object DEFAULT_SURFACE_PROVIDER_EXECUTOR = new Object();

    public final PreviewConfig config;
    public Object surfaceProviderExecutor;
    public PreviewView.SurfaceProvider surfaceProvider;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    /**
     * Leaves surfaceProviderExecutor unset, where CameraX pairs the provider with its default
     * executor.
     */
    public final void setSurfaceProvider(PreviewView.SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    public static final class Builder {
        public final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();
    }
}
