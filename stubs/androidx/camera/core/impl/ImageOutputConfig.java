// Stand-in for CameraX (not served by any registry): the check of a use case's config.
package androidx.camera.core.impl;

public final class ImageOutputConfig {
    /** Accepts every config: the stand-in has no options that can clash. */
    public static void validateConfig(Object config) {
    }
}
