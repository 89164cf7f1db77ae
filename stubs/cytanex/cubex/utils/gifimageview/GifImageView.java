// Stand-in for the GIF view library that no registry serves: an ImageView that shows the frames of a
// GIF one after the other, decoded by android.graphics.Movie.
package cytanex.cubex.utils.gifimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.tasks.UiActionRunnable;

public class GifImageView extends ImageView {
    public static int classInit;
    public boolean animating;
    public boolean renderFrame;
    public boolean shouldClear;
    public Thread animationThread;
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Once the animation is stopped with shouldClear set, the view shows nothing. */
    public Runnable cleanupRunnable = () -> {
        if (shouldClear) {
            frameBitmap = null;
            setImageBitmap(null);
        }
    };
    public Bitmap frameBitmap;
    private Movie movie;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        movie = Movie.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Draws the frame of the moment about every 50 ms on a thread; the UI thread shows it. */
    public void startAnimating() {
        renderFrame = true;
        shouldClear = false;
        Movie gif = movie;
        // Movie gives null for bytes it can't decode; then there is nothing to show.
        if (gif == null) {
            return;
        }
        animationThread = new Thread(() -> {
            long start = SystemClock.uptimeMillis();
            while (animating && renderFrame) {
                Bitmap frame = Bitmap.createBitmap(gif.width(), gif.height(), Bitmap.Config.ARGB_8888);
                gif.setTime(gif.duration() > 0 ? (int) ((SystemClock.uptimeMillis() - start) % gif.duration()) : 0);
                gif.draw(new Canvas(frame), 0, 0);
                frameBitmap = frame;
                uiHandler.post(new UiActionRunnable(this, 4));
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        animationThread.start();
    }
}
