package app.cubex.input;

import android.os.VibrationEffect;

import java.time.Duration;

public final class VibrationFactory {
    public static Duration oneMinuteDuration() {
        return Duration.ofMinutes(1L);
    }

    /**
     * Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE.
     */
    public static VibrationEffect createOneShot(long durationMs) {
        return VibrationEffect.createOneShot(durationMs, -1);
    }
}
