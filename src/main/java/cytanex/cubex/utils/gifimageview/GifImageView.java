package cytanex.cubex.utils.gifimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The fields that app/tasks reads; the kociemba part writes the view itself. */
public class GifImageView extends ImageView {
    public static int classInit;
    public boolean animating;
    public boolean renderFrame;
    public boolean shouldClear;
    public Thread animationThread;
    public Handler uiHandler;
    public Runnable cleanupRunnable;
    public Bitmap frameBitmap;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
