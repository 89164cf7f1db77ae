/*
 * Holds two static helpers: one takes the first locale of a list, the other completes a future
 * exceptionally with the given error.
 */
package app.listeners;

import android.os.LocaleList;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import errors.ErrorHolder;

public final class LocaleUtils {
    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }

    public static void failFuture(CompletableFuture<?> future, ErrorHolder error) {
        future.completeExceptionally(error);
    }
}
