/*
 * Groups several unrelated behaviours in one class, with the integer given to the constructor
 * choosing which rule the validation methods apply. accepts and isValid each switch on that
 * integer to pick a check for a single value or for a whole list. Any type code not listed in a
 * switch falls through to that switch's default rule. onError, a and createExtractors ignore the
 * integer and behave the same for every instance. The only state is the final type, which is set
 * once at construction.
 */
package com.applovin.exoplayer2.e.f;

import android.net.Uri;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;

import settings.Buffers;
import settings.CloseClickListener;
import settings.CloseDialogClickListener;
import settings.Counts;
import settings.Durations;
import settings.Entries;
import settings.Intervals;
import settings.Labels;
import settings.Limits;
import settings.Names;
import settings.Offsets;
import settings.Quotas;
import settings.Ratios;
import settings.Retries;
import settings.Setting;
import settings.Sizes;
import settings.Steps;
import settings.Thresholds;
import settings.Timeouts;
import settings.Timers;
import settings.Toggles;
import settings.Windows;

import java.util.List;
import java.util.Map;

import keys.Key;

import validation.Predicate;
import validation.Validator;

public final class h_2 implements l_2, validation.Checks.Listener, Validator, Predicate {
   // Selects which of the merged implementations runs.
   public final int type;

   /**
    * The type is fixed here and cannot change later. Each accepts branch casts to one boxed class,
    * so the caller must pass the kind of value that matches the type it chose.
    */
   public h_2(int type) {
      this.type = type;
   }

   @Override
   public final void onError(errors.ValidationError error) {
      // The reported error is rethrown unchanged, so a validation failure ends the caller's flow
      // instead of being recorded and skipped.
      throw error;
   }

   @Override
   public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
      // Passes this instance, the URI and the map on to b0_2.a and returns the array that call
      // yields.
      return b0_2.a(this, uri, map);
   }

   @Override
   public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
      // The type plays no part here: every instance returns what d_2.e produces.
      return d_2.e();
   }

   @Override
   public final boolean accepts(Object value) {
      int type = this.type;
      boolean valid = false;
      // Each case casts value to the boxed class its rule expects. A value of another class throws
      // ClassCastException, and a null Long or Double throws NullPointerException when it is
      // unboxed.
      switch (type) {
         // Types 3, 5, 11 and 20 accept any non-negative Long: 0 and 42 pass, -1 fails.
         case 3:
            long longValue = (Long)value;
            options.Option<Long> option = settings.Pools.VALUE;
            return longValue >= 0L ? true : valid;
         case 5:
            longValue = (Long)value;
            options.Option<Long> option3 = Intervals.VALUE;
            return longValue >= 0L ? true : valid;
         // Types 8, 13, 15, 17 and 22 accept a String only when its length is at least one, so a
         // zero-length String is rejected.
         case 8:
            String text = (String)value;
            Key key = Names.VALUE;
            se.l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 11:
            longValue = (Long)value;
            options.Option<Long> option2 = Durations.VALUE;
            return longValue >= 0L ? true : valid;
         case 13:
            text = (String)value;
            Key key1 = CloseDialogClickListener.Handlers.VALUE;
            se.l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 15:
            text = (String)value;
            Setting setting = Thresholds.VALUE;
            se.l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 17:
            text = (String)value;
            Setting setting1 = Timeouts.VALUE;
            se.l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         case 20:
            longValue = (Long)value;
            Setting setting2 = Ratios.VALUE;
            return longValue >= 0L ? true : valid;
         case 22:
            text = (String)value;
            Setting setting3 = Offsets.VALUE;
            se.l_2.f(text, "it");
            return text.length() >= 1 ? true : valid;
         // Type 25 is the only bounded rule here and includes both ends: 0.0 and 1.0 pass, while
         // 1.5 and -0.1 fail.
         case 25:
            double doubleValue = (Double)value;
            Setting setting4 = Limits.VALUE;
            return doubleValue >= 0.0D && doubleValue <= 1.0D ? true : valid;
         // Every other type, unknown codes included, reads value as a Double that must be strictly
         // positive. So 0.0 fails here even though type 25 accepts it.
         default:
            return (Double)value > 0.0D;
      }
   }

   @Override
   public final boolean isValid(List list) {
      int type = this.type;
      boolean valid = false;
      switch (type) {
         // Each listed type needs a list with at least one element.
         case 6:
            Setting setting = Windows.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 7:
            Setting setting1 = Buffers.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 9:
            Setting setting2 = Labels.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 12:
            options.Option<Boolean> option = Toggles.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 16:
            Setting setting3 = Steps.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 19:
            Setting setting4 = Sizes.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 21:
            Setting setting5 = Retries.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 23:
            Setting setting6 = Timers.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 24:
            Setting setting7 = Quotas.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         case 28:
            Setting setting8 = Counts.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 1 ? true : valid;
         // Only this default, which also catches unknown codes, needs two or more elements. A
         // one-element list therefore passes type 6 but fails here.
         default:
            Entries.Entry entry = CloseClickListener.VALUE;
            se.l_2.f(list, "it");
            return list.size() >= 2 ? true : valid;
      }
   }
}
