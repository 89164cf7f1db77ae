/*
 * Holds static tables from stream use-case ids to sets of use cases, plus helpers that check a
 * requested combination against them and write a use-case id into a config. The tables are filled
 * once, only on SDK 33 or newer. Non-sharing targets are checked by membership in combinations,
 * while STREAM_SHARING needs an exact set match in sharingCombinations.
 */
package app.camera;

import android.os.Build;

import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.j2_2;
import androidx.camera.core.impl.k2_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.m1_2;

import app.options.ImplOptions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StreamUseCases {
    public static final HashMap<Long, Set<k2_2.b_2>> combinations = new HashMap<>();
    public static final HashMap<Long, Set<k2_2.b_2>> sharingCombinations = new HashMap<>();

    static {
        // Below SDK 33 both maps stay empty, and isSupportedCombination returns false before
        // reading them.
        if (Build.VERSION.SDK_INT >= 33)
        {
            // Preview
            Set<k2_2.b_2> videoCaptureSubsets = new HashSet<>();
            videoCaptureSubsets.add(k2_2.b_2.PREVIEW);
            combinations.put(4L, videoCaptureSubsets);
        
            // Preview X ImageAnalysis
            Set<k2_2.b_2> imageAnalysisSubsets = new HashSet<>();
            imageAnalysisSubsets.add(k2_2.b_2.PREVIEW);
            imageAnalysisSubsets.add(k2_2.b_2.IMAGE_ANALYSIS);
            combinations.put(1L, imageAnalysisSubsets);
        
            // ImageCapture
            Set<k2_2.b_2> imageCaptureSubsets = new HashSet<>();
            imageCaptureSubsets.add(k2_2.b_2.IMAGE_CAPTURE);
            combinations.put(2L, imageCaptureSubsets);
        
            // VideoCapture
            Set<k2_2.b_2> videoCombSubsets = new HashSet<>();
            videoCombSubsets.add(k2_2.b_2.VIDEO_CAPTURE);
            combinations.put(3L, videoCombSubsets);

            // StreamSharing: Preview X ImageCapture X VideoCapture
            Set<k2_2.b_2> fullCombSubsets = new HashSet<>();
            fullCombSubsets.add(k2_2.b_2.PREVIEW);
            fullCombSubsets.add(k2_2.b_2.IMAGE_CAPTURE);
            fullCombSubsets.add(k2_2.b_2.VIDEO_CAPTURE);
            // Key 4 appears in both maps with different sets, so which map is read depends on
            // whether the target is STREAM_SHARING.
            sharingCombinations.put(4L, fullCombSubsets);
        
            // StreamSharing: Preview X VideoCapture
            Set<k2_2.b_2> streamSharingSubsets = new HashSet<>();
            streamSharingSubsets.add(k2_2.b_2.PREVIEW);
            streamSharingSubsets.add(k2_2.b_2.VIDEO_CAPTURE);
            sharingCombinations.put(3L, streamSharingSubsets);
        }
    }

    public static final androidx.camera.core.impl.d_2 streamUseCaseKey = m0_2.a_2.a(long.class, "camera2.streamSpec.streamUseCase");

    public static ImplOptions withStreamUseCase(m0_2 config_, long streamUseCase) {
        // Null means the config already carries this exact use case; otherwise the key is set to
        // streamUseCase and the result is wrapped in a new ImplOptions.
        if (config_.h(streamUseCaseKey) && (long)config_.d(streamUseCaseKey) == streamUseCase) return null;
        m1_2 mutConfig = m1_2.M(config_);
        mutConfig.O(streamUseCaseKey, streamUseCase);
        return new ImplOptions(mutConfig);
    }

    public static boolean isSupportedCombination(
        k2_2.b_2 target,
        long streamUseCase,
        List<k2_2.b_2> useCases
    ) {
        if (Build.VERSION.SDK_INT < 33) return false;

        if (target == k2_2.b_2.STREAM_SHARING) {
            if (!sharingCombinations.containsKey(streamUseCase)) return false;
            Set<k2_2.b_2> predefinedUseCases = sharingCombinations.get(streamUseCase);
            // Equal size plus containment of each listed item means a match, e.g. [VIDEO_CAPTURE,
            // PREVIEW] with id 3 passes, while [PREVIEW] with id 3 fails on size.
            if (useCases.size() != predefinedUseCases.size()) return false;

            for (k2_2.b_2 useCase : useCases) if (!predefinedUseCases.contains(useCase)) return false;
            return true;
        }

        // For example, IMAGE_CAPTURE with id 2 is true, but with id 4 it is false because that set
        // holds only PREVIEW.
        return combinations.containsKey(streamUseCase) && combinations.get(streamUseCase).contains(target);
    }

    public static boolean isImageCaptureAllowed(m0_2 streamSpec, k2_2.b_2 captureType) {
        // An absent flag counts as FALSE; a true flag rules out the spec before the capture mode
        // is read.
        boolean anotherSpecHasStreamUseCase = (Boolean) streamSpec.o(j2_2.w, Boolean.FALSE);
        if (anotherSpecHasStreamUseCase) return false;
        // A spec without a capture mode is rejected rather than defaulted.
        if (!streamSpec.h(a1_2.F)) return false;
        int captureMode = (Integer) streamSpec.d(a1_2.F);
        // Only IMAGE_CAPTURE with capture mode 2 is allowed; every other capture type returns
        // false whatever the mode.
        switch (captureType) {
            case IMAGE_CAPTURE:
                return captureMode == 2;
            default:
                return false;
        }
    }
}
