/*
 * Runs a Runnable as a Kotlin coroutine: launch wraps it in a RunnableSuspendTask and creates a
 * LaunchScope owned by the launcher. It records that scope weakly under its owner in
 * ExecutorRegistry.scopesByOwner and then starts it. One shared launcher instance is exposed
 * statically.
 */
package app.cubex.input;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.async.ExecutorRegistry;
import app.async.LaunchCompletion;
import app.async.LaunchScope;

public final class CoroutineHub {
    public static final ThreadLauncher launcher = new ThreadLauncher();

    public static final class ThreadLauncher {
        public final void launch(final Runnable task) {
            RunnableSuspendTask runner = new RunnableSuspendTask(task, null);
            LaunchScope scope = new LaunchScope(this);

            // remember the scope weakly under its owner
            WeakHashMap scopesByOwner = ExecutorRegistry.scopesByOwner;
            // The per-owner list is created lazily on the first launch; the WeakHashMap key and
            // WeakReference entries keep neither owner nor scope alive.
            Object ownedScopes = scopesByOwner.get(this);

            if (ownedScopes == null) {
                ownedScopes = new ArrayList<>();
                scopesByOwner.put(this, ownedScopes);
            }

            ((ArrayList) ownedScopes).add(new WeakReference(scope));

            // createCoroutineUnintercepted builds the coroutine without running it, intercepted
            // lets the scope's dispatcher take over, and resumeWith(Unit) starts the body;
            // LaunchCompletion receives its result.
            IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(runner, scope, new LaunchCompletion())).resumeWith(Unit.INSTANCE);
        }
    }
}
