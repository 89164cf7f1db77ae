// Stand-in for Guava's ListenableFuture as CameraX hands it out (not served for this use), named after
// CameraX's ImmediateFuture: already done.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.Executor;

public final class ImmediateFuture<V> {
    private final V value;

    public ImmediateFuture(V value) {
        this.value = value;
    }

    public V get() {
        return value;
    }

    /** The future is done, so the listener is handed to its executor at once. */
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
