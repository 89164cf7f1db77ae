// Stand-in for Guava's ListenableFuture as CameraX hands it out (not served for this use): already done.
package c0;

import java.util.concurrent.Executor;

public final class b_2<V> {
    private final V value;

    public b_2(V value) {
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
