/*
 * One class serves many small callbacks, with the kind given at construction picking the
 * behaviour. apply either reports whether a list holds Boolean.TRUE (kind 0) or encodes a message
 * to bytes. e and isValid test single values and lists against simple bounds. The other methods
 * delegate to fixed readers and factories and ignore kind.
 */
package app.camera;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.applovin.exoplayer2.aj;

import ic.h6_2;
import ic.k7_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class PayloadConverter implements m.a_2, com.applovin.exoplayer2.g_2.a_2, l8.b_2.a_2, s3.e_2, dc.k_2, rb.m_2, rb.f_2 {
   /**
    * Read only by apply, e and isValid; a kind with no case in a method falls to that method's
    * default branch.
    */
   public final int kind;

   public PayloadConverter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
         case 0:
            // contains uses equals, so only a Boolean true element counts; an empty list yields
            // false.
            return ((List)value).contains(Boolean.TRUE);
         default: {
            // Any kind other than 0 treats the value as an h9.b_2 message; the getClass calls here
            // and on the encoder throw NullPointerException if either is null.
            h9.b_2 message = (h9.b_2)value;
            message.getClass();
            w8.h_2 encoder = g9.z_2.a;
            encoder.getClass();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // An IOException from the encoder is caught, so the caller gets whatever bytes were
            // written before it, possibly an empty array.
            try {
               encoder.a(message, stream);
            } catch (IOException e) {
            }

            return stream.toByteArray();
         }
      }
   }

   @Override
   public final Object c(JsonReader reader) {
      return l8.b_2.b(reader);
   }

   @Override
   public final dc.w_2.a_2 d(ViewGroup group, HeightMeasurer measurer, z.a0_2 sizes) {
      return new dc.l_2(group, measurer, sizes);
   }

   @Override
   public final boolean e(Object value) {
      // Each branch reads a static field of its owning class before checking the value.
      switch(this.kind) {
         // A long must be non-negative: 0 passes, -1 fails.
         case 6: {
            long number = (Long)value;
            fc.b_2<Long> defaultValue = ic.i_2.e_4;
            return number >= 0L;
         }
         case 7: {
            String text = (String)value;
            rb.j_2 validator = ic.m_2.i_3;
            // se.l_2.f receives the value and the name "it"; the check then needs at least one
            // character, so "" fails and "a" passes.
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
         case 8: {
            long number = (Long)value;
            PayloadConverter converter = ic.d0_2.b;
            return number >= 0L;
         }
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
         case 18: {
            // The fraction must lie in the closed range from 0 to 1: 1.0 passes, 1.01 fails.
            double fraction = (Double)value;
            ic.j_2 holder = ic.e2_2.J;
            return fraction >= 0.0 && fraction <= 1.0;
         }
         case 19: {
            long number = (Long)value;
            ic.j_2 holder = ic.e2_2.J;
            // Unlike the other long checks, zero is rejected here because the value must be
            // strictly positive.
            return number > 0L;
         }
         case 27: {
            String text = (String)value;
            ic.j_2 holder = ic.u2_2.R;
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
         default: {
            // Any kind without a case, such as 0, lands here and casts to String; a non-String
            // value throws ClassCastException.
            String text = (String)value;
            ic.j_2 holder = ic.a3_2.R;
            se.l_2.f(text, "it");
            return text.length() >= 1;
         }
      }
   }

   @Override
   public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      return aj.c(bundle);
   }

   /**
    * Every kind requires a non-empty list, so a list of one element passes and an empty list
    * fails; the branches differ only in which static field they read.
    */
   @Override
   public final boolean isValid(List list) {
      switch(this.kind) {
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
         case 23: {
            ic.j_2 holder = ic.j2_2.S;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 24: {
            fc.b_2<Double> defaultValue = ic.l2_2.h_3;
            se.l_2.f(list, "it");
            return list.size() >= 1;
         }
         case 25: {
            ic.j_2 holder = ic.n2_2.S;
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
