/*
 * Asynchronous step over a capture result that may raise the owning tracker's timeout to
 * LONG_TIMEOUT before passing the same result to the tracker's next step. It returns that step's
 * pending result.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.concurrent.PendingResult;
import app.futures.AsyncTransform;

public final class CaptureResultMapper implements AsyncTransform {
    public final int flag;
    public final CapturePipeline.TrackerState owner;

    public CaptureResultMapper(CapturePipeline.TrackerState owner, int flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final PendingResult apply(Object output) {
        TotalCaptureResult result = (TotalCaptureResult) output;
        CapturePipeline.TrackerState state = this.owner;
        // The timeout is only ever set to LONG_TIMEOUT here, never lowered, so a longer timeout
        // survives later results.
        if (CapturePipeline.needsLongTimeout(this.flag, result)) {
            state.timeout = CapturePipeline.TrackerState.LONG_TIMEOUT;
        }

        return state.nextStep.run(result);
    }
}
