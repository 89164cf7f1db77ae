/*
 * Holds several validation rules and two delegating adapters in one class, with the constructor's
 * integer choosing which rule accepts and isValid apply. accepts checks a single String, Long or
 * Double against a per-type bound, and isValid checks the length of a list. evaluate and
 * fromBundle pass their arguments straight on to other classes and ignore the type. onError
 * discards what it receives, so a failure reported to this listener does not interrupt the caller.
 */
package com.applovin.exoplayer2.e.f;

import android.os.Bundle;

import settings.Buffers;
import settings.Bounds;
import settings.Caches;
import settings.Counts;
import settings.DelayedScrambleRunnable;
import settings.Delays;
import settings.Durations;
import settings.Flags;
import settings.Labels;
import settings.Limits;
import settings.Names;
import settings.Quotas;
import settings.Ratios;
import settings.Retries;
import settings.Setting;
import settings.Sizes;
import settings.Thresholds;
import settings.Timeouts;
import settings.Timers;

import java.util.List;

import keys.Key;

import validation.Predicate;
import validation.Validator;

import se.l_2;

public final class i_2 implements com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.g_2.a_2, validation.Checks.Listener, Validator, Predicate {
   // Selects which of the merged implementations runs.
   public final int type;

   /**
    * The type is the only state and is never reassigned, so each instance keeps one rule set for
    * its whole life.
    */
   public i_2(int type) {
      this.type = type;
   }

   /**
    * The empty body drops the error. h_2 rethrows in the same place, so swapping one class for the
    * other changes whether validation failures propagate.
    */
   @Override
   public final void onError(errors.ValidationError error) {
   }

   @Override
   public final boolean accepts(Object value) {
      int type = this.type;
      boolean valid = false;
      // The cast in each case sets the value class the caller must supply. A mismatch throws
      // ClassCastException, and a null Long or Double fails when it is unboxed.
      switch (type) {
         // Types 3, 9, 15, 16, 18, 22 and 27 accept only a String of length one or more.
         case 3:
            String text = (String)value;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         // Types 5, 8, 12, 19 and 26 accept any Long that is zero or greater.
         case 5:
            long longValue = (Long)value;
            options.Option<Long> option = Caches.VALUE;
            return longValue >= 0L ? true : valid;
         case 8:
            longValue = (Long)value;
            Setting setting = Buffers.VALUE;
            return longValue >= 0L ? true : valid;
         case 9:
            text = (String)value;
            Key key = Names.VALUE;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         // Type 11 is the only bounded Long rule: 0 through 99 pass, while 100 and -1 fail.
         case 11:
            longValue = (Long)value;
            options.Option<Long> option1 = Bounds.VALUE;
            return longValue >= 0L && longValue < 100L ? true : valid;
         case 12:
            longValue = (Long)value;
            options.Option<Long> option2 = Durations.VALUE;
            return longValue >= 0L ? true : valid;
         case 15:
            text = (String)value;
            Setting setting1 = DelayedScrambleRunnable.VALUE;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 16:
            text = (String)value;
            Setting setting2 = Thresholds.VALUE;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 18:
            text = (String)value;
            Setting setting3 = Timeouts.VALUE;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 19:
            longValue = (Long)value;
            Setting setting4 = Delays.VALUE;
            return longValue >= 0L ? true : valid;
         case 22:
            text = (String)value;
            Setting setting5 = Retries.VALUE;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         // Type 25 accepts a Double from 0.0 to 1.0 inclusive, so 1.0 passes and 1.01 fails.
         case 25:
            double doubleValue = (Double)value;
            Setting setting6 = Quotas.VALUE;
            return doubleValue >= 0.0D && doubleValue <= 1.0D ? true : valid;
         case 26:
            longValue = (Long)value;
            Setting setting7 = Limits.VALUE;
            return longValue >= 0L ? true : valid;
         case 27:
            text = (String)value;
            options.Option<Boolean> option3 = Flags.VALUE;
            l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         // Every type not listed, unknown codes included, treats value as a Double that must be
         // above zero, so 0.0 is rejected.
         default:
            return (Double)value > 0.0D;
      }
   }

   @Override
   public final boolean evaluate(int value, int value1, int value2, int value3, int value4) {
      // The five ints go unchanged to d_2.f, and its answer is returned as is, whatever the type.
      return d_2.f(value, value1, value2, value3, value4);
   }

   @Override
   public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
      // The result comes from com.applovin.exoplayer2.i.a_2.b applied to the bundle. The type
      // plays no part.
      return com.applovin.exoplayer2.i.a_2.b(bundle);
   }

   @Override
   public final boolean isValid(List list) {
      int type = this.type;
      boolean valid = false;
      // Every branch, the default included, applies the same rule, a list of at least one element.
      // An empty list fails for every type, and a one-element list passes.
      switch (type) {
         case 10:
            Setting setting = Labels.VALUE;
            l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 20:
            Setting setting1 = Sizes.VALUE;
            l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 21:
            Setting setting2 = Ratios.VALUE;
            l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 24:
            Setting setting3 = Timers.VALUE;
            l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         default:
            Setting setting4 = Counts.VALUE;
            l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
      }
   }
}
