// Stand-in for CameraX (not served by any registry): MutableOptionsBundle, a builder's options.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    /**
     * Keys by Option identity, where CameraX keys options by id.
     */
    public final Map<Config.Option, Object> options = new HashMap<>();

    public final void insertOption(Config.Option option, Object value) {
        options.put(option, value);
    }
}
