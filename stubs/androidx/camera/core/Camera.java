// Stand-in for CameraX's Camera (not served by any registry): its flash unit and torch.
// The system property cubex.camera.flash=false makes a camera without a flash unit.
package androidx.camera.core;

public final class Camera {
    private final Info info;
    private final Control control = new Control();

    public Camera(boolean hasFlashUnit) {
        this.info = new Info(hasFlashUnit);
    }

    public Info getCameraInfo() {
        return info;
    }

    public Control getCameraControl() {
        return control;
    }

    /** CameraInfo */
    public static final class Info {
        private final boolean flashUnit;

        Info(boolean flashUnit) {
            this.flashUnit = flashUnit;
        }

        public boolean hasFlashUnit() {
            return flashUnit;
        }
    }

    /** CameraControl: the torch is only a state here. */
    public static final class Control {
        public boolean torch;

        /**
         * Only stores the state; CameraX's enableTorch turns the torch and returns a future.
         */
        public void enableTorch(boolean on) {
            torch = on;
        }
    }
}
