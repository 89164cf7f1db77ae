// Stand-in for CameraX's ProcessCameraProvider (not served by any registry). Its camera sees the
// image files of the folder that the system property cubex.camera.frames names, in name order, each
// for 3 s from the moment the camera is bound (the last one stays; files that come later are read
// then); else a plain grey picture.
// It sends a frame every 100 ms to the preview and the image analysis while the owner lives.
// cubex.camera.lens=back (default), front or none says which lens the device has;
// cubex.camera.flash=false gives a camera without a flash unit.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    static final long PICTURE_MS = 3000, FRAME_MS = 100;

    private ProcessCameraProvider() {
    }

    public static ImmediateFuture<ProcessCameraProvider> getInstance(Context context) {
        // Makes a new provider on each call, where CameraX hands out one per process.
        return new ImmediateFuture<>(new ProcessCameraProvider());
    }

    public final boolean hasCamera(CameraSelector selector) {
        String lens = System.getProperty("cubex.camera.lens", "back");
        return lens.equals(selector.lensFacing() == 1 ? "back" : "front");
    }

    /**
     * Ignores the selector and always returns a Camera, where CameraX throws
     * IllegalArgumentException if no camera matches.
     */
    public final Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview, ImageAnalysis analysis) {
        Pictures pictures = new Pictures();
        Handler handler = new Handler(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                Bitmap picture = pictures.at(SystemClock.uptimeMillis() - start);
                if (preview.surfaceProvider != null) {
                    preview.surfaceProvider.show(picture);
                }
                if (analysis.analyzer != null) {
                    ImageProxy frame = new ImageProxy(picture.getHeight());
                    // Sends the next frame whether or not this one was closed, where CameraX's
                    // keep-latest analysis waits for close first.
                    analysis.executor.execute(() -> analysis.analyzer.analyze(frame));
                }
                handler.postDelayed(this, FRAME_MS);
            }
        });
        return new Camera(!"false".equals(System.getProperty("cubex.camera.flash")));
    }

    /** The pictures of the folder, read again when files come or go. */
    static final class Pictures {
        private final List<Bitmap> bitmaps = new ArrayList<>();
        private String names = "";

        Bitmap at(long elapsed) {
            String folder = System.getProperty("cubex.camera.frames");
            File[] files = folder == null ? null : new File(folder).listFiles();
            if (files == null) {
                files = new File[0];
            }
            Arrays.sort(files);
            if (bitmaps.isEmpty() || !Arrays.toString(files).equals(names)) {
                names = Arrays.toString(files);
                bitmaps.clear();
                for (File file : files) {
                    try (FileInputStream in = new FileInputStream(file)) {
                        Bitmap picture = BitmapFactory.decodeStream(in);
                        if (picture != null) {
                            bitmaps.add(picture);
                        }
                    } catch (IOException e) {
                        // not a picture that can be read: left out
                    }
                }
                if (bitmaps.isEmpty()) {
                    Bitmap grey = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                    grey.eraseColor(0xFF808080);
                    bitmaps.add(grey);
                }
            }
            return bitmaps.get((int) Math.min(bitmaps.size() - 1, elapsed / PICTURE_MS));
        }
    }
}
