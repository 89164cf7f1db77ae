/*
 * Analyzes camera frames for a colour-scanning screen. It drops frames that arrive too soon after
 * the last accepted one and posts a preview update to the UI thread. It then samples eight colours
 * on a 3x3 grid around the centre of the preview bitmap into fields of the shared CameraInput.
 * Finally it posts one UI runnable per unlocked position of the face named by currentFace. The
 * time of the last accepted frame is held in a Ref.LongRef passed to the constructor, so it is
 * shared with whoever created it, and each path closes the frame before returning.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.cubex.input.ColorSampler;
import cytanex.cubex.ui.CameraInput;

public final class FrameAnalyzer implements androidx.camera.core.ImageAnalysis.Analyzer {
    /**
     * Uptime in milliseconds of the last accepted frame; -1 means none has been accepted yet, so
     * the first frame is never throttled.
     */
    public final Ref.LongRef lastAnalysisTime;

    /**
     * Screen whose preview view, grid size, colour fields, current face and lock flags are read
     * and written from the analyzer thread, with UI work handed back through runOnUiThread.
     */
    public final CameraInput cameraInput;

    public FrameAnalyzer( Ref.LongRef lastAnalysisTime, CameraInput cameraInput) {
        this.lastAnalysisTime = lastAnalysisTime;
        this.cameraInput = cameraInput;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void b() {
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze( final androidx.camera.core.ImageProxy frame) {
        final Ref.LongRef lastAnalysisTime = this.lastAnalysisTime;
        final CameraInput cameraInput = this.cameraInput;
        // Frames closer than 300 ms to the last accepted one are closed and dropped. With the last
        // at 1000 and now at 1200, the gap is 200 and the frame is skipped. With now at 1300, the
        // gap is 300, which is not below 300, so the frame is processed.
        long now = SystemClock.uptimeMillis();
        if (lastAnalysisTime.element != -1 && now - lastAnalysisTime.element < 300) {
            frame.close();
            return;
        }
        // The time is stored before any processing, so a frame that later returns early or throws
        // still counts and starts a new 300 ms window.
        lastAnalysisTime.element = now;

        try {
            // Posted for every accepted frame, before the height and bitmap checks below can end the
            // call.
            cameraInput.runOnUiThread(new PreviewFrameRunnable(cameraInput, 0));

            // Frames with height below 10 skip sampling but still fall through to the close at the end.
            if (frame.height >= 10) {

                // With no preview view there is nothing to sample; the frame is closed here
                // because this return skips the close at the end.
                if (cameraInput.previewView == null) {
                    frame.close();
                    return;
                }


                // Pixels come from the preview view's bitmap, not from the ImageProxy; the frame
                // itself is used only for its height and for closing.
                if (cameraInput.previewView.getBitmap() != null) {
                    Bitmap bitmap = cameraInput.previewView.getBitmap();

                    // Sample points sit offset pixels from the centre on each axis. For a 600x800
                    // bitmap and gridSize 90, centerX is 300, centerY is 400 and offset is 30, so
                    // x is 270, 300 or 330 and y is 370, 400 or 430.
                    int centerX = bitmap.getWidth() / 2;
                    int centerY = bitmap.getHeight() / 2;
                    int offset = cameraInput.gridSize / 3;

                    // Взятие цветов
                    if (centerX - offset < 0) {
                        // Only the left edge is tested. When offset exceeds centerX, the frame is
                        // closed and the colour fields keep the values from the last sampled
                        // frame.
                        frame.close();
                        return;
                    }

                    // Eight positions are sampled in reading order, skipping the centre point
                    // itself; the results overwrite the CameraInput colour fields on every frame
                    // that gets this far.
                    cameraInput.topLeftColor = ColorSampler.sampleColor(bitmap, centerX - offset, centerY - offset);
                    cameraInput.topColor = ColorSampler.sampleColor(bitmap, centerX, centerY - offset);
                    cameraInput.topRightColor = ColorSampler.sampleColor(bitmap, centerX + offset, centerY - offset);
                    cameraInput.leftColor = ColorSampler.sampleColor(bitmap, centerX - offset, centerY);
                    cameraInput.rightColor = ColorSampler.sampleColor(bitmap, centerX + offset, centerY);
                    cameraInput.bottomLeftColor = ColorSampler.sampleColor(bitmap, centerX - offset, centerY + offset);
                    cameraInput.bottomColor = ColorSampler.sampleColor(bitmap, centerX, centerY + offset);
                    cameraInput.bottomRightColor = ColorSampler.sampleColor(bitmap, centerX + offset, centerY + offset);


                    // Управление
                    if (Intrinsics.areEqual(cameraInput.currentFace, "GREEN")) {
                        // currentFace picks one of six branches by string; a null or any other
                        // value posts nothing. Within a branch, each of the eight position lock
                        // flags, from top-left to bottom-right, gates one posted runnable. A
                        // locked position therefore gets nothing, while each unlocked one gets a
                        // new runnable on every sampled frame.
                        if (!cameraInput.greenTopLeftLocked) {
                            cameraInput.runOnUiThread(new GreenTopLeftStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.greenTopLocked) {
                            cameraInput.runOnUiThread(new GreenTopStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.greenTopRightLocked) {
                            // Runnable classes recur across faces with different int arguments:
                            // StickerRepaintRunnable is posted with 1 here and with 0 for the
                            // orange bottom position.
                            cameraInput.runOnUiThread(new StickerRepaintRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.greenLeftLocked) {
                            cameraInput.runOnUiThread(new BlueBottomRightStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.greenRightLocked) {
                            // RedTopLeftStickerRunnable takes 2 here for the green right position
                            // and 1 for the red top-left position.
                            cameraInput.runOnUiThread(new RedTopLeftStickerRunnable(cameraInput, 2));
                        }
                        if (!cameraInput.greenBottomLeftLocked) {
                            cameraInput.runOnUiThread(new RedTopStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.greenBottomLocked) {
                            cameraInput.runOnUiThread(new RedTopRightStickerRunnable(cameraInput, 1));
                        }

                        if (!cameraInput.greenBottomRightLocked) {
                            cameraInput.runOnUiThread(new RedLeftStickerRunnable(cameraInput, 1));
                        }

                    } else if (Intrinsics.areEqual(cameraInput.currentFace, "ORANGE")) {
                        if (!cameraInput.orangeTopLeftLocked) {
                            // Orange branch: the top-left position posts NextFaceRunnable with 2,
                            // the same class the red branch posts with 1 for its right position.
                            cameraInput.runOnUiThread(new NextFaceRunnable(cameraInput, 2));
                        }
                        if (!cameraInput.orangeTopLocked) {
                            cameraInput.runOnUiThread(new OrangeTopStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.orangeTopRightLocked) {
                            cameraInput.runOnUiThread(new OrangeTopRightStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.orangeLeftLocked) {
                            cameraInput.runOnUiThread(new OrangeLeftStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.orangeRightLocked) {
                            cameraInput.runOnUiThread(new OrangeRightStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.orangeBottomLeftLocked) {
                            cameraInput.runOnUiThread(new OrangeBottomLeftStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.orangeBottomLocked) {
                            cameraInput.runOnUiThread(new StickerRepaintRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.orangeBottomRightLocked) {
                            cameraInput.runOnUiThread(new OrangeBottomRightStickerRunnable(cameraInput, 0));
                        }
                    } else if (Intrinsics.areEqual(cameraInput.currentFace, "BLUE")) {
                        if (!cameraInput.blueTopLeftLocked) {
                            // Blue branch: these classes mostly recur in the white branch further
                            // down, which posts seven of them with argument 1 instead of 0.
                            cameraInput.runOnUiThread(new DelayedAnimationRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.blueTopLocked) {
                            cameraInput.runOnUiThread(new BlueTopStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.blueTopRightLocked) {
                            cameraInput.runOnUiThread(new BlueTopRightStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.blueLeftLocked) {
                            cameraInput.runOnUiThread(new BlueLeftStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.blueRightLocked) {
                            cameraInput.runOnUiThread(new BlueRightStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.blueBottomLeftLocked) {
                            cameraInput.runOnUiThread(new BlueBottomLeftStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.blueBottomLocked) {
                            cameraInput.runOnUiThread(new BlueBottomStickerRunnable(cameraInput, 0));
                        }

                        if (!cameraInput.blueBottomRightLocked) {
                            cameraInput.runOnUiThread(new BlueBottomRightStickerRunnable(cameraInput, 0));
                        }

                    } else if (Intrinsics.areEqual(cameraInput.currentFace, "RED")) {
                        if (!cameraInput.redTopLeftLocked) {
                            // Red branch: besides the RedSticker classes, it posts
                            // NextFaceRunnable, PaintBottomLeftStickerRunnable from app.runnables
                            // with 4, CameraStartRunnable and CalibrationPromptTask, each once per
                            // sampled frame while its position is unlocked.
                            cameraInput.runOnUiThread(new RedTopLeftStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.redTopLocked) {
                            cameraInput.runOnUiThread(new RedTopStickerRunnable(cameraInput, 0));
                        }

                        if (!cameraInput.redTopRightLocked) {
                            cameraInput.runOnUiThread(new RedTopRightStickerRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.redLeftLocked) {
                            cameraInput.runOnUiThread(new RedLeftStickerRunnable(cameraInput, 0));
                        }

                        if (!cameraInput.redRightLocked) {
                            cameraInput.runOnUiThread(new NextFaceRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.redBottomLeftLocked) {
                            cameraInput.runOnUiThread(new app.runnables.PaintBottomLeftStickerRunnable(cameraInput, 4));
                        }
                        if (!cameraInput.redBottomLocked) {
                            cameraInput.runOnUiThread(new CameraStartRunnable(cameraInput, 0));
                        }
                        if (!cameraInput.redBottomRightLocked) {
                            cameraInput.runOnUiThread(new CalibrationPromptTask(cameraInput, 0));
                        }

                    } else if (Intrinsics.areEqual(cameraInput.currentFace, "YELLOW")) {
                        if (!cameraInput.yellowTopLeftLocked) {
                            // Yellow branch: from top-right onward it posts the OrangeSticker
                            // classes with 1, where the orange branch uses 0. Its top position
                            // posts PreviewFrameRunnable with 1, the class posted with 0 for every
                            // accepted frame above.
                            cameraInput.runOnUiThread(new app.runnables.PaintTopLeftStickerRunnable(cameraInput, 3));
                        }
                        if (!cameraInput.yellowTopLocked) {
                            cameraInput.runOnUiThread(new PreviewFrameRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.yellowTopRightLocked) {
                            cameraInput.runOnUiThread(new OrangeTopStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.yellowLeftLocked) {
                            cameraInput.runOnUiThread(new OrangeTopRightStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.yellowRightLocked) {
                            cameraInput.runOnUiThread(new OrangeLeftStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.yellowBottomLeftLocked) {
                            cameraInput.runOnUiThread(new OrangeRightStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.yellowBottomLocked) {
                            cameraInput.runOnUiThread(new OrangeBottomLeftStickerRunnable(cameraInput, 1));
                        }

                        if (!cameraInput.yellowBottomRightLocked) {
                            cameraInput.runOnUiThread(new OrangeBottomRightStickerRunnable(cameraInput, 1));
                        }

                    } else if (Intrinsics.areEqual(cameraInput.currentFace, "WHITE")) {
                        if (!cameraInput.whiteTopLeftLocked) {
                            // White branch: the left position posts GreenTopLeftStickerRunnable
                            // with 1, while the green branch posts it with 0 for its top-left.
                            cameraInput.runOnUiThread(new DelayedAnimationRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.whiteTopLocked) {
                            cameraInput.runOnUiThread(new BlueTopStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.whiteTopRightLocked) {
                            cameraInput.runOnUiThread(new BlueTopRightStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.whiteLeftLocked) {
                            cameraInput.runOnUiThread(new GreenTopLeftStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.whiteRightLocked) {
                            cameraInput.runOnUiThread(new BlueLeftStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.whiteBottomLeftLocked) {
                            cameraInput.runOnUiThread(new BlueRightStickerRunnable(cameraInput, 1));
                        }
                        if (!cameraInput.whiteBottomLocked) {
                            cameraInput.runOnUiThread(new BlueBottomLeftStickerRunnable(cameraInput, 1));
                        }

                        if (!cameraInput.whiteBottomRightLocked) {
                            cameraInput.runOnUiThread(new BlueBottomStickerRunnable(cameraInput, 1));
                        }
                    }
                }
            }

        } catch (Exception ignored) {
        }
        // Reached after normal processing, after the height check fails, or after an exception
        // swallowed by the catch above, so a failing frame is dropped silently. CameraX delivers
        // no further frames to the analyzer until each one is closed.
        frame.close(); //Очищаем
    }
}
