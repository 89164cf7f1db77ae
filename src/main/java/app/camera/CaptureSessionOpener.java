/*
 * Keeps four untyped values whose meaning depends on which interface is used. As a completer
 * callback, it stores the open-session completer on a dispatcher and registers a state callback
 * with the session config. As a click listener, it hands the same four values, plus the clicked
 * item and cell, to a static handler. Callers must supply objects of the types each method casts
 * to, or a ClassCastException follows.
 */
package app.camera;

import java.util.List;

public final class CaptureSessionOpener implements r0.b_2.c_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2 {
   public final Object callback;
   public final Object config;
   public final Object session;
   public final Object surfaces;

   public CaptureSessionOpener(Object session, Object surfaces, Object config, Object callback) {
      this.session = session;
      this.surfaces = surfaces;
      this.config = config;
      this.callback = callback;
   }

   @Override
   public final Object b(r0.b_2.a_2 completer) throws androidx.camera.core.impl.p0_2.a_2, r.f_2 {
      ResultDispatcher dispatcher = (ResultDispatcher)this.session;
      List surfaceList = (List)this.surfaces;
      r.w_2 sessionConfig = (r.w_2)this.config;
      s.m_2 stateCallback = (s.m_2)this.callback;
      // Holding dispatcher.a keeps the surface update, the completer assignment and the callback
      // registration together for other code that locks the same object.
      synchronized(dispatcher.a) {
         dispatcher.t(surfaceList);
         // The check is given the message and the condition that no completer is stored yet, so
         // the completer can be set once per dispatcher.
         com.android.billingclient.api.g0_2.q("The openCaptureSessionCompleter can only set once!", dispatcher.i == null);
         dispatcher.i = completer;
         sessionConfig.a.a(stateCallback);
         return "openCaptureSession[session=" + dispatcher + "]";
      }
   }

   @Override
   public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
      com.applovin.impl.mediation.debugger.ui.a.a_2.b((com.applovin.impl.mediation.debugger.ui.a.a_2)this.session, (com.applovin.impl.sdk.o_2)this.surfaces, (com.applovin.impl.mediation.debugger.b.a.a_2)this.config, (com.applovin.impl.mediation.debugger.b.a.b_2)this.callback, item, cell);
   }
}
