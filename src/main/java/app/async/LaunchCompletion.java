/*
 * Completion callback for a launched task, with an empty context. A failed result has its
 * exception rethrown by throwOnFailure on the resuming thread, and a successful result is dropped.
 */
package app.async;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Ends a launched task: a failure is thrown on, success needs nothing.
 */
public final class LaunchCompletion implements Continuation<Unit> {
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
