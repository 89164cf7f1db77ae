/*
 * Two process-wide maps with weak keys, so an entry lapses once nothing else holds its launcher.
 */
package app.async;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * The executors that launched tasks run on, one per launcher, and the scopes each launcher made.
 */
public final class ExecutorRegistry {
    /**
     * RunnableSuspendTask fills this the first time it meets a scope owner.
     */
    public static final WeakHashMap<Object, ExecutorService> executors = new WeakHashMap<>();

    public static final WeakHashMap<Object, Object> scopesByOwner = new WeakHashMap<>();
}
