/*
 * The body that a launch runs. It finds the single-thread executor stored for the scope's owner,
 * or creates and stores one, then submits task to it. It returns Unit at once without suspending.
 * Because each owner keeps one thread, tasks from the same launcher run one after another in
 * submission order.
 */
package app.cubex.input;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.async.ExecutorRegistry;
import app.async.LaunchScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body that CoroutineHub's launcher starts: hands the task to its launcher's own thread.
 */
public final class RunnableSuspendTask implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
    public final Runnable task;

    public RunnableSuspendTask(Runnable task, Continuation<? super Unit> completion) {
        this.task = task;
    }

    @Override
    public Object invoke(LaunchScope scope, Continuation<? super Unit> continuation) {
        // The lookup uses the owner stored in the scope, so scopes made by the same launcher share
        // one executor.
        ExecutorService executor = ExecutorRegistry.executors.get(scope.owner);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            ExecutorRegistry.executors.put(scope.owner, executor);
        }
        executor.execute(task);
        return Unit.INSTANCE;
    }
}
