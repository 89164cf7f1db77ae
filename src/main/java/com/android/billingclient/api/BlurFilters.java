// The bitmap blur and OpenHelper.Factory half of d0_2, moved here out of the build: it needs DivKit
// and sqlite classes that no registry serves, and nothing in the app calls it.
package com.android.billingclient.api;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import di.Component;
import di.DaggerComponent;
import display.DisplayUtils;
import expression.ExpressionResolver;
import function.Callback;
import listener.FilterLayoutListener;
import model.BlurSettings;
import model.Filter;
import sqlite.OpenHelper;
import sqlite.framework.FrameworkOpenHelper;
import view.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Holds static helpers for the cube move string and for blurring bitmaps, and also serves as an
 * OpenHelper.Factory that builds framework-backed helpers.
 */
public final class BlurFilters implements OpenHelper.Factory {
    /**
     * Applies the Blur filters in list to bitmap and hands the result to callback. If the target
     * view is already laid out, callback runs synchronously before this method returns. Otherwise
     * a layout listener is registered and the work runs later.
     */
    public static final void c(Bitmap bitmap, View target, Component div2View, ExpressionResolver resolver, List list, Callback callback) {
        // A null list delivers the original bitmap, neither scaled nor filtered. An empty list
        // behaves differently: it still goes through the scaling below and delivers the scaled
        // copy.
        if (list == null) {
            // Here the callback runs at once, even when the target has not been laid out, and no
            // layout listener is registered.
            callback.invoke(bitmap);
            // Returning here keeps the scaling and the deferred-listener paths below from running.
            return;
        }

        // The scale factor needs the target's final width and height. If a layout pass is still
        // pending, the current size may be stale, so the work is deferred.
        if (ViewUtils.isLaidOut(target) && !target.isLayoutRequested()) {
            // Scale the bitmap so that it covers the target view before filtering.
            float max = Math.max((float) target.getHeight() / bitmap.getHeight(),
                    (float) target.getWidth() / bitmap.getWidth());
            // The larger of the two ratios makes the bitmap cover the view in both directions.
            // Example: a 200x100 target and a 50x50 bitmap give ratios 2 and 4, so max = 4 and the
            // result is 200x200. A target with zero width and height gives max = 0, and
            // createScaledBitmap rejects a zero width or height with IllegalArgumentException.
            // When the computed size equals the source size, createScaledBitmap returns the source
            // itself, so a later blur at radius 25 px or less writes into the caller's bitmap.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * max), (int) (max * bitmap.getHeight()), false);
            // list is a raw List, so its elements come out as Object and must be cast one by one.
            Iterator it = list.iterator();
            // bitmap3 holds the running result. If the list has no Blur entries, the scaled bitmap
            // is delivered as it is.
            Bitmap bitmap3 = createScaledBitmap;
            // Filters are applied in list order, and each blur takes the previous blur's output as
            // its input. Entries that are not Filter.Blur are skipped without effect. Every
            // element must be a Filter or the cast throws ClassCastException.
            while (it.hasNext()) {
                Filter filter = (Filter) it.next();
                // instanceof also matches subclasses of Filter.Blur, so they are blurred as well.
                if (filter instanceof Filter.Blur) {
                    // Each blur above 25 px shrinks the chain again. Example: two 60 px blurs on a
                    // 480x240 bitmap give 200x100 and then 83x41.
                    bitmap3 = d(bitmap3, ((Filter.Blur) filter).blur, div2View, resolver);
                }
            }
            // The delivered bitmap can be smaller than the target, because d returns a downscaled
            // bitmap for radii above 25 px and nothing scales it back.
            callback.invoke(bitmap3);
        } else {
            // Retry once the target has been laid out.
            target.addOnLayoutChangeListener(new FilterLayoutListener(bitmap, target, div2View, resolver, list, callback));
        }
    }

    /**
     * Blurs bitmap with the radius taken from blur, evaluated through resolver. It returns either
     * the input instance, blurred in place or untouched, or a new, smaller bitmap. Callers must
     * use the return value and not assume the input is unchanged.
     */
    public static final Bitmap d(Bitmap bitmap, BlurSettings blur, Component component, ExpressionResolver resolver) {
        // f is the divisor for downscaling, and 1.0 means no scaling. bitmap2 is the bitmap that
        // actually gets blurred.
        float f;
        Bitmap bitmap2;

        // The radius is evaluated again on every call, so a changed expression takes effect the
        // next time filters are applied.
        long longValue2 = ((Number) blur.radius.evaluate(resolver)).longValue();
        // Clamp the radius to the int range.
        long j = longValue2 >> 31;
        // Shifting right by 31 leaves 0 or -1 only when the top 33 bits are all equal, that is,
        // when the value fits in an int. Example: 3_000_000_000 >> 31 = 1, so it clamps to
        // Integer.MAX_VALUE. For -5, -5 >> 31 = -1, so -5 is kept.
        int intValue = (j == 0 || j == -1) ? (int) longValue2 : longValue2 > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        // A zero radius returns the same bitmap instance without touching RenderScript.
        if (intValue == 0) {
            return bitmap;
        }
        // From here the radius is in pixels. The 25 cap below applies to this pixel value, not to
        // the dp value.
        int pixelRadius = DisplayUtils.dpToPx(intValue);
        // ScriptIntrinsicBlur accepts radii up to 25; larger blurs downscale the bitmap instead.
        int blurRadius = 25;
        // The pixel radius must be above 0 here. setRadius accepts only 0 < r <= 25, so a radius
        // that converts to 0 px or less would throw when it is applied.
        if (pixelRadius > 25) {
            // Both branches start bitmap2 as the input bitmap, and only the scaling step below
            // replaces it. Example: 26 px gives f = 1.04, so even a small excess over 25 produces
            // a new, slightly smaller bitmap.
            bitmap2 = bitmap;
            // Example: 60 px gives f = 60 / 25 = 2.4. The bitmap is shrunk by 2.4 and blurred at
            // radius 25, which spreads roughly as far as a 60 px blur on the original size.
            f = ((float) pixelRadius) / 25;
        } else {
            // A pixel radius from 1 to 25 blurs at its own value and at full size.
            blurRadius = pixelRadius;
            // f = 1.0 makes the scaling step below skip, so the blur writes into the caller's
            // bitmap.
            f = 1.0f;
            bitmap2 = bitmap;
        }
        // When f is 1.0, bitmap2 is the caller's bitmap, and the copyTo below overwrites its
        // pixels in place.
        if (f != 1.0f) {
            // Example: 480x240 with f = 2.4 becomes 200x100 (values truncated). The returned
            // bitmap keeps this smaller size.
            bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap2.getWidth()) / f), (int) (((float) bitmap.getHeight()) / f), false);
        }
        // The component must be DaggerComponent.ComponentImpl, or the cast throws
        // ClassCastException. The RenderScript context comes from its renderScript provider.
        RenderScript renderScript = ((DaggerComponent.ComponentImpl) component).renderScript.get();
        // The input allocation takes its type, size and element from bitmap2, and createTyped
        // reuses that type, so input and output always match.
        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap2);
        // A separate output allocation of the same type and size keeps the blur from reading
        // pixels it has already written. forEach fills it in one pass.
        Allocation createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
        // U8_4 is four 8-bit channels per pixel, which matches ARGB_8888 bitmaps. The allocation
        // made from bitmap2 must have that element for the intrinsic to accept it.
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // blurRadius here is either the pixel radius of 1 to 25 or the cap of 25 for larger radii.
        create.setRadius(blurRadius);
        create.setInput(createFromBitmap);
        // The blurred pixels exist only in createTyped until the copy below, so bitmap2 still
        // holds the unblurred image at this point.
        create.forEach(createTyped);
        // Writes the blurred pixels back into bitmap2. That is why bitmap2 is returned, rather
        // than a new bitmap.
        createTyped.copyTo(bitmap2);
        // The result is the caller's own bitmap when no scaling happened, and otherwise the new
        // downscaled bitmap. Callers that chain blurs, like c, must carry this value forward.
        return bitmap2;
    }

    /**
     * The factory keeps no state of its own, so one instance can build helpers for any number of
     * configurations.
     */
    @Override
    public OpenHelper create(OpenHelper.Configuration configuration) {
        // Every call builds a new FrameworkOpenHelper and passes each configuration field through
        // unchanged, including useNoBackupDirectory and allowDataLossOnRecovery.
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
