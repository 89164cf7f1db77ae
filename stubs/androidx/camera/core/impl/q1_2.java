// Stand-in for CameraX (not served by any registry): OptionsBundle, the options frozen for a config.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class q1_2 {
    public final Map<d_2, Object> options;

    private q1_2(Map<d_2, Object> options) {
        this.options = options;
    }

    /** OptionsBundle.from */
    public static q1_2 K(m1_2 bundle) {
        return new q1_2(new HashMap<>(bundle.options));
    }
}
