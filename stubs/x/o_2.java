// Stand-in for CameraX (not served by any registry): CameraFilter.
package x;

public interface o_2 {
}
