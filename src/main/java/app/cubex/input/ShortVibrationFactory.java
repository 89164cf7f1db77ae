/*
 * Builds a 50 ms one-shot vibration at the device's default amplitude.
 */
package app.cubex.input;

import android.os.VibrationEffect;

public final class ShortVibrationFactory {
    public static VibrationEffect createShortBuzz() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
