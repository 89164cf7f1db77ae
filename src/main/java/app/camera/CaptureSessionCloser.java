/*
 * Finishes closing one camera session: it drops the session from the controller's set t_3, starts
 * the controller's release of it through B, and calls a() on the stored request. It then joins the
 * release future with the future that c0.f_2.d builds from the request's e field. onComplete is
 * attached to that combined future and runs on the executor from b0.a_2.b().
 */
package app.camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class CaptureSessionCloser implements Runnable {
   public final CameraController owner;
   public final Runnable onComplete;
   public final androidx.camera.core.impl.p0_2 request;
   public final CameraSession session;

   public CaptureSessionCloser(CameraController owner, CameraSession session, androidx.camera.core.impl.g1_2 request, SolutionFinalUpdater onComplete) {
      this.owner = owner;
      this.session = session;
      this.request = request;
      this.onComplete = onComplete;
   }

   @Override
   public final void run() {
      CameraController owner = this.owner;
      HashSet releasing = owner.t_3;
      CameraSession session = this.session;
      releasing.remove(session);
      w7.a_2 releaseFuture = owner.B(session);
      androidx.camera.core.impl.p0_2 request = this.request;
      request.a();
      List futures = Arrays.asList(new w7.a_2[]{releaseFuture, c0.f_2.d(request.e)});
      c0.m_2 allFutures = new c0.m_2<>(new ArrayList<>(futures), false, b0.a_2.b());
      b0.b_2 executor = b0.a_2.b();
      allFutures.a(this.onComplete, executor);
   }
}
