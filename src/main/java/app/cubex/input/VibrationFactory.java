/*
 * Static helpers that make a one-minute Duration and a one-shot VibrationEffect of a given length
 * in milliseconds at default amplitude; TouchAreaListener calls createOneShot(50) on API levels
 * above 26.
 */
package app.cubex.input;

import android.os.VibrationEffect;

import java.time.Duration;

public final class VibrationFactory {
    public static Duration oneMinuteDuration() {
        return Duration.ofMinutes(1L);
    }

    public static VibrationEffect createOneShot(long durationMs) {
        return VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
