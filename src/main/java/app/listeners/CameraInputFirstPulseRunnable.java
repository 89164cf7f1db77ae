package app.listeners;

import android.widget.ImageView;

import cytanex.cubex.ui.CameraInput;

/**
 * Posted work that refreshes one cell. Mode 0 redraws view14 from firstState, and any other mode
 * redraws view42 from secondState.
 */
public final class CameraInputFirstPulseRunnable implements Runnable {
    public final int mode;
    public final CameraInput input;

    public CameraInputFirstPulseRunnable(CameraInput input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int i = CameraInput.sharedState;
                CameraInput activity = input;
                se.l_2.f(activity, "this$0");
                ImageView view = activity.view14;
                se.l_2.c(view);
                // The index given to stateFor matches the view's number. Keep both in step if the
                // cell changes.
                CameraInput.applyState(view, activity.stateFor(14, activity.firstState));
                break;
            default:
                int j = CameraInput.sharedState;
                CameraInput owner = input;
                se.l_2.f(owner, "this$0");
                ImageView cell = owner.view42;
                se.l_2.c(cell);
                CameraInput.applyState(cell, owner.stateFor(42, owner.secondState));
        }
    }
}
