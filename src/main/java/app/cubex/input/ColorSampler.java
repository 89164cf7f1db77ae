/*
 * Averages the colour in a small window of a bitmap, clipped at the image borders.
 */
package app.cubex.input;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Reads the colour of a camera picture at one point. */
public final class ColorSampler {
    /** The mean colour of the 5x5 pixels around (x, y), so that one odd pixel does not count. */
    public static int sampleColor(Bitmap bitmap, int x, int y) {
        // n counts only the pixels actually read, so the mean stays right when the window is
        // clipped.
        int r = 0, g = 0, b = 0, n = 0;
        // At (0, 0) the window shrinks to columns 0 to 2 and rows 0 to 2, which averages 9 pixels
        // instead of 25.
        for (int i = Math.max(0, x - 2); i <= Math.min(bitmap.getWidth() - 1, x + 2); i++) {
            for (int j = Math.max(0, y - 2); j <= Math.min(bitmap.getHeight() - 1, y + 2); j++) {
                int pixel = bitmap.getPixel(i, j);
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
                n++;
            }
        }
        // Integer division truncates each channel: a red sum of 24 over 25 pixels gives 0.
        return Color.rgb(r / n, g / n, b / n);
    }
}
