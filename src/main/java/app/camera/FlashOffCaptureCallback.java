/*
 * Capture callback that, each time a capture completes, submits one follow-up request built by
 * u.r_2.a from the capture config in the session's current config, logging it as a FLASH_MODE_OFF
 * request.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;

public final class FlashOffCaptureCallback extends CameraCaptureSession.CaptureCallback {
   public final CameraSession session;

   public FlashOffCaptureCallback(CameraSession session) {
      this.session = session;
   }

   @Override
   public final void onCaptureCompleted(CameraCaptureSession captureSession, CaptureRequest request, TotalCaptureResult result) {
      // The session config is read and the request submitted under the session's lock.
      synchronized(this.session.a) {
         androidx.camera.core.impl.z1_2 sessionConfig = this.session.g;
         // With no session config set, the completed capture triggers nothing.
         if (sessionConfig != null) {
            androidx.camera.core.impl.j0_2 captureConfig = sessionConfig.f;
            x.v0_2.a("CaptureSession", "Submit FLASH_MODE_OFF request");
            CameraSession target = this.session;
            target.q_3.getClass();
            target.d(Collections.singletonList(u.r_2.a(captureConfig)));
         }
      }
   }
}
