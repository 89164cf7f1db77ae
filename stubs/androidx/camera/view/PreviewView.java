// Stand-in for CameraX's PreviewView (not served by any registry): shows the frames that the
// stand-in camera (androidx.camera.lifecycle.ProcessCameraProvider) hands to its surface provider, scaled to fill the view.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, where CameraX's PreviewView is a FrameLayout.
 */
public class PreviewView extends View {
    private Bitmap frame;
    private final SurfaceProvider surfaceProvider = new SurfaceProvider();

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The picture shown, the size of the view; null before the first frame or while not laid out. */
    public Bitmap getBitmap() {
        if (frame == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame != null) {
            // Fills the view and keeps the frame's proportions: the overhang is cut off evenly.
            float scale = Math.max((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
            int w = Math.round(getWidth() / scale), h = Math.round(getHeight() / scale);
            int left = (frame.getWidth() - w) / 2, top = (frame.getHeight() - h) / 2;
            canvas.drawBitmap(frame, new Rect(left, top, left + w, top + h), new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }

    /** Preview.SurfaceProvider: takes the camera's frames for this view. */
    public final class SurfaceProvider {
        public void show(Bitmap bitmap) {
            frame = bitmap;
            invalidate();
        }
    }
}
