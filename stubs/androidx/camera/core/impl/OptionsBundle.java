// Stand-in for CameraX (not served by any registry): OptionsBundle, the options frozen for a config.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class OptionsBundle {
    public final Map<Config.Option, Object> options;

    private OptionsBundle(Map<Config.Option, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(MutableOptionsBundle bundle) {
        return new OptionsBundle(new HashMap<>(bundle.options));
    }
}
