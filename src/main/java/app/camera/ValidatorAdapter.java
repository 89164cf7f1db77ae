/*
 * Another class that serves many callbacks from one kind-switched object. Its fixed methods check
 * a capture result through CaptureTracker, list a registrar's components, parse a JSON object into
 * a filename and contents pair, build a view holder, report false from f and rebuild an object
 * from a Bundle. e and isValid apply bounds checks chosen by kind.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.applovin.exoplayer2.ba_2;
import com.google.firebase.components.ComponentRegistrar;

import ic.h6_2;
import ic.k7_2;

import java.io.IOException;
import java.util.List;

public final class ValidatorAdapter implements CaptureTracker.ResultWait.Condition, com.applovin.exoplayer2.g_2.a_2, d8.f_2, l8.b_2.a_2, dc.k_2, lb.m_2, rb.m_2, rb.f_2 {
   /**
    * Read only by e and isValid; a kind with no case falls to that method's default branch.
    */
   public final int kind;

   public ValidatorAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean a(TotalCaptureResult result) {
      // The result goes to CaptureTracker.a with false as the second argument, whatever the kind.
      return CaptureTracker.a(result, false);
   }

   @Override
   public final List b(ComponentRegistrar registrar) {
      return registrar.getComponents();
   }

   @Override
   public final Object c(JsonReader reader) throws IOException {
      v8.d_2 encoder = l8.b_2.a;
      // Expects one JSON object; unknown names are skipped, and a name that appears twice keeps
      // its last value.
      reader.beginObject();
      String filename = null;
      byte[] contents = null;
      while (reader.hasNext()) {
         String name = reader.nextName();
         if (!name.equals("filename")) {
            if (!name.equals("contents")) {
               reader.skipValue();
               continue;
            }
            // The contents are Base64 text decoded with flag 2, Base64.NO_WRAP; malformed input
            // makes decode throw IllegalArgumentException.
            contents = Base64.decode(reader.nextString(), 2);
            if (contents == null) {
               throw new NullPointerException("Null contents");
            }
            continue;
         }
         // nextString also accepts a JSON number and returns its text, but a JSON null makes it
         // throw IllegalStateException.
         filename = reader.nextString();
         if (filename == null) {
            throw new NullPointerException("Null filename");
         }
      }
      reader.endObject();

      // The absent properties are gathered so one exception names them all: with neither field
      // present, missing becomes " filename contents" and the message reads "Missing required
      // properties: filename contents".
      String missing;
      if (filename == null) {
         missing = " filename";
      } else {
         missing = "";
      }
      if (contents == null) {
         missing = missing.concat(" contents");
      }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // Reached only when both filename and contents were read.
      return new k8.f_2(filename, contents);
   }

   @Override
   public final dc.w_2.a_2 d(ViewGroup group, HeightMeasurer measurer, z.a0_2 sizes) {
      return new dc.j_2(group, measurer, sizes);
   }

   @Override
   public final boolean e(Object value) {
      // Each branch reads a static field of its owning class before checking the value.
      switch(this.kind) {
         case 6: {
            long number = (Long)value;
            fc.b_2<Long> defaultValue = ic.h_2.e;
            return number >= 0L;
         }
         case 7: {
            String text = (String)value;
            rb.j_2 validator = ic.m_2.i_3;
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
         case 8:
            // The same non-negative long check as the other cases, with no static field read
            // first.
            return ((Long)value).longValue() >= 0L;
         case 11: {
            long number = (Long)value;
            FieldValidators validators = ic.t0_2.e_4;
            return number >= 0L;
         }
         case 12: {
            String text = (String)value;
            ic.j_2 holder = ic.z0_2.D;
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
         case 14: {
            long number = (Long)value;
            fc.b_2<Long> defaultValue = ic.l1_2.f;
            return number >= 0L;
         }
         case 15: {
            long number = (Long)value;
            fc.b_2<Double> defaultValue = ic.q1_2.e_4;
            return number >= 0L;
         }
         case 16: {
            long number = (Long)value;
            fc.b_2<h6_2> defaultValue = ic.y1_2.c_5;
            return number >= 0L;
         }
         case 17: {
            String text = (String)value;
            FieldValidators validators = ic.a2_2.g_2.f_4;
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
         // Zero fails here, since the long must be strictly positive.
         case 19: {
            long number = (Long)value;
            ic.j_2 holder = ic.e2_2.J;
            return number > 0L;
         }
         // For kind 23, e checks a non-negative long, while isValid has no case 23 and applies its
         // default non-empty check.
         case 23: {
            long number = (Long)value;
            ic.j_2 holder = ic.i2_2.J;
            return number >= 0L;
         }
         case 25: {
            // The fraction must lie between 0 and 1 inclusive, so 0.5 passes and -0.1 fails.
            double fraction = (Double)value;
            ic.j_2 holder = ic.n2_2.S;
            return fraction >= 0.0 && fraction <= 1.0;
         }
         default: {
            // Kinds without a case land here and must be Strings of at least one character.
            String text = (String)value;
            ic.j_2 holder = ic.a3_2.R;
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
      }
   }

   @Override
   public final boolean f() {
      return false;
   }

   @Override
   public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      return ba_2.c_2.b(bundle);
   }

   /**
    * Each branch, the default included, accepts only a list with at least one element; they differ
    * only in the static field read.
    */
   @Override
   public final boolean isValid(List list) {
      switch(this.kind) {
         case 9: {
            ic.j_2 holder = ic.o0_2.N;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 10: {
            ic.j_2 holder = ic.p0_2.N;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 13: {
            fc.b_2<k7_2> defaultValue = ic.a1_2.h;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 20: {
            ic.j_2 holder = ic.g2_2.N;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 21: {
            ic.j_2 holder = ic.g2_2.N;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 22: {
            ic.j_2 holder = ic.i2_2.J;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 24: {
            fc.b_2<Double> defaultValue = ic.l2_2.h_3;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 26: {
            ic.j_2 holder = ic.r2_2.M;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         default: {
            ic.j_2 holder = ic.a3_2.R;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
      }
   }
}
