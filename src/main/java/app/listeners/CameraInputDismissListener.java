/*
 * Reacts to a camera-input dialog closing by posting a delayed animation step (mode 2) for the
 * camera screen. It does so only when the shared ok flag is set, the global camera dialog flag is
 * off, and the screen has neither blocked nor suppressed dismissal.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.utils.AppPrefs;
import kotlin.jvm.internal.Ref;
import support.TaskRunner;

public final class CameraInputDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.BooleanRef ok;
    public final CameraInput input;

    public CameraInputDismissListener(Ref.BooleanRef ok, CameraInput input) {
        this.ok = ok;
        this.input = input;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.BooleanRef okRef = ok;
        Intrinsics.checkNotNullParameter(okRef, "$ok");
        CameraInput activity = input;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The ok flag is a mutable box shared with the code that built the dialog, so its value at
        // the moment of dismissal decides the outcome.
        if (!AppPrefs.AppFlags.cameraDialogFlag && okRef.element) {
            if (!activity.dismissBlocked && !activity.dismissSuppressed) {
                TaskRunner.instance.post(new DelayedAnimationRunnable(activity, 2));
            }
        }
    }
}
