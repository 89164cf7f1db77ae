// Stand-in for CameraX (not served by any registry): CameraFilter.
package androidx.camera.core;

/**
 * Empty here; CameraX's CameraFilter declares a filter method.
 */
public interface CameraFilter {
}
