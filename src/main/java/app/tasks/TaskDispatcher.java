package app.tasks;

import cytanex.cubex.ui.SolveUI;

/**
 * Runs one of several unrelated actions picked by type. The target must be the class that the
 * chosen case casts to, or run() throws ClassCastException. Every type runs the SolveUI case.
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
            default:
                SolveUI solveUI = (SolveUI) this.target;
                solveUI.playBeat();
                break;
        }
    }
}
