/*
 * Contract for a camera capture session: open it on a CameraDevice with a session config, submit
 * capture requests, replace its config or parameters, and abort, close or release it, with release
 * returning a future.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.HashMap;
import java.util.List;

public interface CaptureSessionControl {
   void abort();

   void close();

   androidx.camera.core.impl.z1_2 getSessionConfig();

   List<androidx.camera.core.impl.j0_2> getSurfaces();

   w7.a_2 release();

   w7.a_2<Void> openSession(androidx.camera.core.impl.z1_2 config, CameraDevice device, SessionOpener opener);

   void setParameters(HashMap parameters);

   void setSessionConfig(androidx.camera.core.impl.z1_2 config);

   void submitRequests(List<androidx.camera.core.impl.j0_2> requests);
}
