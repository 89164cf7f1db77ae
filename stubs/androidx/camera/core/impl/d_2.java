// Stand-in for CameraX (not served by any registry): Config.Option, a key of a use case's options.
package androidx.camera.core.impl;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
