/*
 * Frees an input SurfaceTexture and its Surface, then updates the processor through its counter k
 * and d().
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ReleaseTextureAction implements m1.a_2 {
    public final DefaultSurfaceProcessor processor;
    public final Surface surface;
    public final SurfaceTexture texture;

    public ReleaseTextureAction(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = defaultSurfaceProcessor;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override // m1.a_2
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        SurfaceTexture surfaceTexture = this.texture;
        // The listener is cleared before release so that no frame callback reaches a released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // k drops by one for each texture freed, and d() runs only after the decrement.
        defaultSurfaceProcessor.k--;
        defaultSurfaceProcessor.d();
    }
}
