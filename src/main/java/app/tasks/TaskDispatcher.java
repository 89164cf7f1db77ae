package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.os.RemoteException;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.exoplayer2.t0_2;

import cytanex.cubex.ui.SolveUI;

import app.camera.PairedRunnable;

import w2.c0_2;

/**
 * Runs one of several unrelated actions picked by type. The target must be the class that the
 * chosen case casts to, or run() throws ClassCastException. Any type other than 0, 1 or 2 runs the
 * SolveUI case.
 */
public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second. Both are final, so one instance always runs the
     * same action.
     */
    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                w5.a_2 client = (w5.a_2) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    // Lets the RemoteException handler below compile
                    if (false) {
                        throw (RemoteException) null;
                    }
                    client.getClass();
                } catch (RemoteException e) {
                    // The failure is only logged under the ROOM tag, and the runnable returns
                    // normally.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    break;
                }
                break;
            case 1:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Nothing below runs when the future's state is already a g3.a_2.b_2. In that case
                // this case sets no result.
                if (!(constraintTrackingWorker.f.c instanceof g3.a_2.b_2)) {
                    String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    v2.n_2 logger = v2.n_2.e();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    String tag = i3.a_2.a;
                    // A null or empty class name fails the work at once, without asking the
                    // factory for a delegate.
                    if (className != null && className.length() != 0) {
                        ListenableWorker delegate = (ListenableWorker) constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.c);
                        // g is assigned before the null check, so it holds whatever the factory
                        // returned, including null.
                        constraintTrackingWorker.g = delegate;
                        if (delegate == null) {
                            logger.a(tag, "No worker to delegate to.");
                            g3.c_2<ListenableWorker.Result> future = constraintTrackingWorker.f;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                            future.k(failure);
                            break;
                        } else {
                            c0_2 workManager = c0_2.c(constraintTrackingWorker.getApplicationContext());
                            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                            e3.v_2 workSpecDao = workManager.c.v();
                            String workerId = constraintTrackingWorker.getId().toString();
                            Intrinsics.checkNotNullExpressionValue(workerId, "id.toString()");
                            // If no work spec exists for this worker's id, the work fails instead
                            // of retrying.
                            e3.u_2 workSpec = workSpecDao.s(workerId);
                            if (workSpec != null) {
                                c3.p_2 trackers = workManager.k_3;
                                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                a3.d_2 constraintsTracker = new a3.d_2(trackers, constraintTrackingWorker);
                                // The tracker watches only the constraints from this worker's own
                                // spec.
                                constraintsTracker.d(a0.n_2.i(workSpec));
                                String uuid = constraintTrackingWorker.getId().toString();
                                Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                                // Constraints that are unmet at this point lead to a retry, not a
                                // failure.
                                if (constraintsTracker.c(uuid)) {
                                    logger.a(tag, "Constraints met for delegate " + className);
                                    try {
                                        ListenableWorker currentDelegate = constraintTrackingWorker.g;
                                        Intrinsics.checkNotNull(currentDelegate);
                                        w7.a_2<ListenableWorker.Result> startWork = currentDelegate.startWork();
                                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                                        // On success this case sets no result itself. The
                                        // delegate's future is handed to PairedRunnable type 5 on
                                        // the background executor.
                                        startWork.a(new PairedRunnable(constraintTrackingWorker, 5, startWork), constraintTrackingWorker.getBackgroundExecutor());
                                        break;
                                    } catch (Throwable throwable) {
                                        logger.b(tag, t0_2.d("Delegated worker ", className, " threw exception in startWork."), throwable);
                                        // e is read under the lock on d. If e is set, a startWork
                                        // exception becomes a retry; otherwise it becomes a
                                        // failure.
                                        synchronized (constraintTrackingWorker.d) {
                                            if (constraintTrackingWorker.e) {
                                                logger.a(tag, "Constraints were unmet, Retrying.");
                                                g3.c_2<ListenableWorker.Result> future = constraintTrackingWorker.f;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.k(new ListenableWorker.Result.Retry());
                                            } else {
                                                g3.c_2<ListenableWorker.Result> future = constraintTrackingWorker.f;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                                                future.k(failure);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    logger.a(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                                    g3.c_2<ListenableWorker.Result> future = constraintTrackingWorker.f;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                                    future.k(retry);
                                    break;
                                }
                            } else {
                                g3.c_2<ListenableWorker.Result> future = constraintTrackingWorker.f;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                                future.k(failure);
                                break;
                            }
                        }
                    } else {
                        // This path logs through c, while the null-delegate path logs through a.
                        // Both end in failure.
                        logger.c(tag, "No worker to delegate to.");
                        g3.c_2<ListenableWorker.Result> future = constraintTrackingWorker.f;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                        future.k(failure);
                        break;
                    }
                }
                break;
            case 2:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) this.target);
                break;
            default:
                SolveUI solveUI = (SolveUI) this.target;
                int classInit = SolveUI.classInit;
                solveUI.updateView();
                break;
        }
    }
}
