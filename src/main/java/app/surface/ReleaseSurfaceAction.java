/*
 * Releases one output surface of a DefaultSurfaceProcessor when accept is called, ignoring the
 * argument.
 */
package app.surface;

import android.view.Surface;

import x.h1_2;

public final class ReleaseSurfaceAction implements m1.a_2 {
    public final DefaultSurfaceProcessor processor;
    public final h1_2 source;

    public ReleaseSurfaceAction(DefaultSurfaceProcessor defaultSurfaceProcessor, h1_2 source) {
        this.processor = defaultSurfaceProcessor;
        this.source = source;
    }

    @Override // m1.a_2
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        this.source.close();
        // The source is closed first; the renderer is touched only if map j still held a surface
        // for this source, so a second call leaves the renderer alone.
        Surface surface = defaultSurfaceProcessor.j.remove(this.source);
        if (surface != null) {
            OpenGlRenderer renderer = defaultSurfaceProcessor.c;
            renderer.d(true);
            renderer.c();
            renderer.r(surface, true);
        }
    }
}
