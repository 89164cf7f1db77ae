/*
 * Writes a checkbox change into the app's static preferences and saves them, with the setting
 * chosen by mode. Mode 0, on the camera screen, sets the skip-calibration flag. Any other mode, on
 * the settings screen, sets the steps flag.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AppCompatActivity host;

    public SettingsCheckListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        switch (mode) {
            case 0:
                CameraInput cameraInput = (CameraInput) host;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                // The in-memory value changes before saving, so it holds for this run even if the
                // save fails, and that failure is ignored.
                AppPrefs.AppSettings.skipCalibrationPrompt = isChecked;
                try { AppPrefs.save(cameraInput); } catch (Exception ignored) { }
                break;
            default:
                SettingsActivity settings = (SettingsActivity) host;
                settings.getClass();
                AppPrefs.AppSettings.stepsEnabled = isChecked;
                // Here a failed save only prints its stack trace.
                try { AppPrefs.save(settings); } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
