/*
 * Runs tasks on one background thread that is shared by the whole app. Tasks run one at a time, in
 * the order they were posted.
 */
package support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs short tasks, one after the other, off the main thread. */
public final class TaskRunner {
    public static final TaskRunner instance = new TaskRunner();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        executor.execute(task);
    }
}
