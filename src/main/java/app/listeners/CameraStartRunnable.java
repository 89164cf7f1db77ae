/*
 * Runs one of two jobs chosen by index on a CameraInput activity, and writes the results back into
 * that activity's fields. The camera branch reads the activity's cameraProviderFuture and stores
 * the provider it yields in cameraProvider. It then builds a preview and an analysis use case that
 * share a timestamp holder, created at -1, with a FrameAnalyzer. The analyzer runs on the main
 * executor, so frame handling happens on the UI thread. Any exception, including checked ones from
 * the future, is rethrown unchanged.
 */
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
    /**
     * 0 selects the sticker repaint; every other value runs camera setup.
     */
    public final int index;
    public final CameraInput camera;

    public CameraStartRunnable(CameraInput camera, int n) {
        this.index = n;
        this.camera = camera;
    }

    @Override
    public final void run() {
        try {
            int index = this.index;
            CameraInput camera = this.camera;
            switch (index) {
                case 0:
                    Intrinsics.checkNotNullParameter(camera, "this$0");
                    ImageView sticker = camera.redBottomSticker;
                    Intrinsics.checkNotNull(sticker);
                    // The colour is worked out by the activity from facelet index 34 and its
                    // current bottomColor, then applied to the sticker view.
                    CameraInput.setStickerColor(sticker, camera.resolveStickerColor(34, camera.bottomColor));
                    return;
                default:
                    Intrinsics.checkNotNullParameter(camera, "this$0");
                    androidx.camera.core.impl.utils.futures.ImmediateFuture providerFuture = camera.cameraProviderFuture;
                    Intrinsics.checkNotNull(providerFuture);
                    // get() waits for the provider if the future has not completed yet, and throws
                    // if it failed; that exception reaches the catch below.
                    camera.cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) providerFuture.get();
                    androidx.camera.core.Preview.Builder previewBuilder = new androidx.camera.core.Preview.Builder();
                    // The builder's options are snapshotted and validated before the Preview is
                    // created, so an invalid output configuration fails here.
                    androidx.camera.core.impl.PreviewConfig previewConfig = new androidx.camera.core.impl.PreviewConfig(androidx.camera.core.impl.OptionsBundle.from(previewBuilder.mutableConfig));
                    androidx.camera.core.impl.ImageOutputConfig.validateConfig(previewConfig);
                    androidx.camera.core.Preview preview = new androidx.camera.core.Preview(previewConfig);
                    preview.surfaceProviderExecutor = androidx.camera.core.Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
                    androidx.camera.lifecycle.ProcessCameraProvider provider = camera.cameraProvider;
                    Intrinsics.checkNotNull(provider);
                    LinkedHashSet<androidx.camera.core.CameraFilter> cameraFilters;
                    androidx.camera.core.CameraSelector cameraSelector;
                    // The back camera is preferred; lens-facing value 1 is CameraX's back-facing
                    // lens.
                    if (provider.hasCamera(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA)) {
                        cameraFilters = new LinkedHashSet<>();
                        cameraFilters.add(new androidx.camera.core.impl.LensFacingCameraFilter(1));
                        // Every path builds the selector the same way; only the filter set,
                        // assigned after the branch, decides which lens is used.
                        cameraSelector = new androidx.camera.core.CameraSelector(0);
                    } else {
                        androidx.camera.lifecycle.ProcessCameraProvider fallbackProvider = camera.cameraProvider;
                        Intrinsics.checkNotNull(fallbackProvider);
                        // With neither lens present, the user gets a toast and the activity
                        // finishes; returning here means nothing is bound.
                        if (!fallbackProvider.hasCamera(androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA)) {
                            Toast.makeText(camera, camera.getString(R.string.no_camera), Toast.LENGTH_SHORT).show();
                            camera.finish();
                            return;
                        }
                        cameraFilters = new LinkedHashSet<>();
                        // Value 0 is CameraX's front-facing lens, used only when no back camera
                        // exists.
                        cameraFilters.add(new androidx.camera.core.impl.LensFacingCameraFilter(0));
                        cameraSelector = new androidx.camera.core.CameraSelector(0);
                    }
                    cameraSelector.cameraFilterSet = cameraFilters;
                    Ref.LongRef lastAnalyzedTimestamp = new Ref.LongRef();
                    // -1 means no frame has been analyzed yet; FrameAnalyzer receives this same
                    // holder, so it can read and update the value.
                    lastAnalyzedTimestamp.element = -1L;
                    androidx.camera.core.ImageAnalysis.Builder analysisBuilder = new androidx.camera.core.ImageAnalysis.Builder();
                    androidx.camera.core.impl.Config.Option option = androidx.camera.core.impl.ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;
                    // Backpressure strategy 0 is CameraX's keep-only-latest mode, so frames that
                    // arrive while one is being analyzed are dropped, not queued.
                    Integer optionValue = 0;
                    androidx.camera.core.impl.MutableOptionsBundle analysisOptions = analysisBuilder.mutableConfig;
                    analysisOptions.insertOption(option, optionValue);
                    androidx.camera.core.impl.ImageAnalysisConfig analysisConfig = new androidx.camera.core.impl.ImageAnalysisConfig(androidx.camera.core.impl.OptionsBundle.from(analysisOptions));
                    androidx.camera.core.impl.ImageOutputConfig.validateConfig(analysisConfig);
                    androidx.camera.core.ImageAnalysis imageAnalysis = new androidx.camera.core.ImageAnalysis(analysisConfig);
                    imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(camera), new FrameAnalyzer(lastAnalyzedTimestamp, camera));
                    PreviewView previewView = camera.previewView;
                    // With no previewView, a null surface provider is set, so the preview use case
                    // is still bound but has nowhere to draw.
                    preview.setSurfaceProvider(previewView != null ? previewView.getSurfaceProvider() : null);
                    androidx.camera.lifecycle.ProcessCameraProvider boundProvider = camera.cameraProvider;
                    Intrinsics.checkNotNull(boundProvider);
                    // Preview and analysis are bound in one call to the activity's lifecycle, and
                    // the result is kept in camera.
                    camera.camera = boundProvider.bindToLifecycle(camera, cameraSelector, preview, imageAnalysis);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached; it only lets
            // the compiler see that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the provider future without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
