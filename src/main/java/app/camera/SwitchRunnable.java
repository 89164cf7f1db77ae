package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.core.CameraSurfaceRequest;
import app.surface.DefaultSurfaceProcessor;
import app.surface.GlRenderer;
import app.surface.ReleaseTextureAction;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.n50;
import com.yandex.mobile.ads.impl.qt0;
import com.yandex.mobile.ads.impl.ym;

import cytanex.cubex.ui.SettingsActivity;

import java.util.Objects;

/**
 * Runs one of several deferred actions picked by kind, casting first and second to the types that
 * action expects. A kind paired with objects of other types fails with ClassCastException when
 * run.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((androidx.camera.core.impl.k_2) first)
                    .b((androidx.camera.core.impl.s_2) second);

            case 1 -> {
                CaptureResultData resultData = (CaptureResultData) second;
                ResultDispatcher dispatcher = (ResultDispatcher) first;
                // Throws NullPointerException when no callback is set, rather than dropping the
                // result.
                Objects.requireNonNull(dispatcher.resultCallback);
                dispatcher.resultCallback.onResult(resultData);
            }

            case 2 -> {
                CameraSurfaceRequest request = (CameraSurfaceRequest) second;
                DefaultSurfaceProcessor dsp = (DefaultSurfaceProcessor) first;

                // Counted before the surface is built, so the count already includes this request.
                dsp.surfaceCount++;
                GlRenderer glRenderer = dsp.glRenderer;

                // The renderer must be initialized and its texture active before reading
                // textureId, because the SurfaceTexture is bound to that id.
                glRenderer.ensureInitialized(true);
                glRenderer.activateTexture();
                int tex = glRenderer.textureId;
                SurfaceTexture st = new SurfaceTexture(tex);
                // The buffers take the requested resolution, so frames arrive at that size.
                st.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
                Surface surface = new Surface(st);
                ReleaseTextureAction releaseAction = new ReleaseTextureAction(dsp, st, surface);
                request.provideSurface(surface, dsp.glExecutor, releaseAction);
                // The listener is registered only after the surface is handed over. Frame
                // callbacks run on glHandler.
                st.setOnFrameAvailableListener(dsp, dsp.glHandler);
            }

            case 3 -> com.yandex.mobile.ads.exo.drm.f_2.a_2.d((com.yandex.mobile.ads.exo.drm.f_2.a_2) first,
                    (com.yandex.mobile.ads.exo.drm.f_2) second);
            case 4 -> ac_2.a_2.b((ac_2.a_2) first, (ym) second);
            case 5 -> n50.c((n50) first, (String) second);
            case 6 -> qt0.b((qt0) first, (AdError) second);

            // Every kind outside 0 to 6 ends up here.
            default -> {
                SettingsActivity activity = (SettingsActivity) first;
                activity.handleView((View) second);
            }
        }
    }
}
