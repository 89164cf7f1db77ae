// Stand-in for CameraX (not served by any registry): Config.Option, a key of a use case's options.
package androidx.camera.core.impl;

public interface Config {
    final class Option {
        public final String name;

        public Option(String name) {
            this.name = name;
        }
    }
}
