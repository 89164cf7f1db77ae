package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Index 0 repaints facelet 34 from bottomColor. Any other index waits for the provider, builds
 * preview and image analysis use cases, chooses a lens and binds both to this activity.
 */
public final class CameraStartRunnable implements Runnable {
    public final int index;
    public final CameraInput camera;

    public CameraStartRunnable(CameraInput camera, int n) {
        this.index = n;
        this.camera = camera;
    }

    @Override
    public final void run() {
        // Every throwable, including checked ones from the future's get, is rethrown unchanged.
        try {
            int index = this.index;
            CameraInput camera = this.camera;
            switch (index) {
                case 0:
                    Intrinsics.checkNotNullParameter(camera, "this$0");
                    ImageView sticker = camera.sticker35;
                    Intrinsics.checkNotNull(sticker);
                    CameraInput.setStickerColor(sticker, camera.resolveStickerColor(34, camera.bottomColor));
                    return;
                default:
                    Intrinsics.checkNotNullParameter(camera, "this$0");
                    c0.b_2 providerFuture = camera.cameraProviderFuture;
                    Intrinsics.checkNotNull(providerFuture);
                    // get blocks until the provider future completes.
                    camera.cameraProvider = (androidx.camera.lifecycle.f_2) providerFuture.get();
                    x.c1_2.a_2 previewBuilder = new x.c1_2.a_2();
                    androidx.camera.core.impl.s1_2 previewConfig = new androidx.camera.core.impl.s1_2(androidx.camera.core.impl.q1_2.K(previewBuilder.a));
                    androidx.camera.core.impl.d1_2.e(previewConfig);
                    x.c1_2 preview = new x.c1_2(previewConfig);
                    preview.o = x.c1_2.u;
                    androidx.camera.lifecycle.f_2 provider = camera.cameraProvider;
                    Intrinsics.checkNotNull(provider);
                    LinkedHashSet<x.o_2> cameraFilters;
                    x.r_2 cameraSelector;
                    // The first selector is preferred and the second is tried only if the first is
                    // unavailable. If neither is available, the user is told there is no camera
                    // and the activity finishes without binding.
                    if (provider.c(x.r_2.c)) {
                        cameraFilters = new LinkedHashSet<>();
                        cameraFilters.add(new androidx.camera.core.impl.h1_2(1));
                        cameraSelector = new x.r_2(0);
                    } else {
                        androidx.camera.lifecycle.f_2 fallbackProvider = camera.cameraProvider;
                        Intrinsics.checkNotNull(fallbackProvider);
                        if (!fallbackProvider.c(x.r_2.b)) {
                            Toast.makeText(camera, camera.getString(R.string.no_camera), Toast.LENGTH_SHORT).show();
                            camera.finish();
                            return;
                        }
                        cameraFilters = new LinkedHashSet<>();
                        cameraFilters.add(new androidx.camera.core.impl.h1_2(0));
                        cameraSelector = new x.r_2(0);
                    }
                    cameraSelector.a = cameraFilters;
                    Ref.LongRef lastAnalyzedTimestamp = new Ref.LongRef();
                    // The timestamp holder starts at -1 and is shared with FrameAnalyzer.
                    lastAnalyzedTimestamp.element = -1L;
                    x.f0_2.c_2 analysisBuilder = new x.f0_2.c_2();
                    androidx.camera.core.impl.d_2 option = androidx.camera.core.impl.z0_2.F;
                    Integer optionValue = 0;
                    androidx.camera.core.impl.m1_2 analysisOptions = analysisBuilder.a;
                    analysisOptions.O(option, optionValue);
                    androidx.camera.core.impl.z0_2 analysisConfig = new androidx.camera.core.impl.z0_2(androidx.camera.core.impl.q1_2.K(analysisOptions));
                    androidx.camera.core.impl.d1_2.e(analysisConfig);
                    x.f0_2 imageAnalysis = new x.f0_2(analysisConfig);
                    imageAnalysis.E(ContextCompat.getMainExecutor(camera), new FrameAnalyzer(lastAnalyzedTimestamp, camera));
                    PreviewView previewView = camera.previewView;
                    // With no previewView, the preview gets a null surface provider.
                    preview.E(previewView != null ? previewView.getSurfaceProvider() : null);
                    androidx.camera.lifecycle.f_2 boundProvider = camera.cameraProvider;
                    Intrinsics.checkNotNull(boundProvider);
                    // Preview and analysis are bound in one call to the activity's lifecycle, and
                    // the result is kept in camera.
                    camera.camera = boundProvider.a(camera, cameraSelector, preview, imageAnalysis);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the provider future without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate as it is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
