// Stand-in for CameraX (not served by any registry): CameraSelector.
package androidx.camera.core;

import androidx.camera.core.impl.LensFacingCameraFilter;

import java.util.LinkedHashSet;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = of(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = of(1);

    public LinkedHashSet<CameraFilter> cameraFilterSet;

    public CameraSelector(int unused) {
    }

    private static CameraSelector of(int lensFacing) {
        CameraSelector selector = new CameraSelector(0);
        selector.cameraFilterSet = new LinkedHashSet<>();
        selector.cameraFilterSet.add(new LensFacingCameraFilter(lensFacing));
        return selector;
    }

    /** The lens that the selector's filters ask for (0 front, 1 back). */
    public int lensFacing() {
        for (CameraFilter filter : cameraFilterSet) {
            if (filter instanceof LensFacingCameraFilter) {
                return ((LensFacingCameraFilter) filter).lensFacing;
            }
        }
        // With no lens filter this stub answers the back lens, while CameraX's getLensFacing gives
        // null.
        return 1;
    }
}
