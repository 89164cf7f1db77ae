// Stand-in for CameraX (not served by any registry): CameraSelector.
package x;

import androidx.camera.core.impl.h1_2;

import java.util.LinkedHashSet;

public final class r_2 {
    /** DEFAULT_FRONT_CAMERA */
    public static final r_2 b = of(0);
    /** DEFAULT_BACK_CAMERA */
    public static final r_2 c = of(1);

    public LinkedHashSet<o_2> a;

    public r_2(int unused) {
    }

    private static r_2 of(int lensFacing) {
        r_2 selector = new r_2(0);
        selector.a = new LinkedHashSet<>();
        selector.a.add(new h1_2(lensFacing));
        return selector;
    }

    /** The lens that the selector's filters ask for (0 front, 1 back). */
    public int lensFacing() {
        for (o_2 filter : a) {
            if (filter instanceof h1_2) {
                return ((h1_2) filter).lensFacing;
            }
        }
        return 1;
    }
}
