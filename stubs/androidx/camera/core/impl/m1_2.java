// Stand-in for CameraX (not served by any registry): MutableOptionsBundle, a builder's options.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class m1_2 {
    public final Map<d_2, Object> options = new HashMap<>();

    /** insertOption */
    public final void O(d_2 option, Object value) {
        options.put(option, value);
    }
}
