/*
 * Kotlin no-argument callback that opens the camera input screen from the main activity when
 * invoked and returns null as its result.
 */
package app.listeners;

import android.content.Intent;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.MainActivity;
import kotlin.jvm.functions.Function0;

public final class CameraLaunchAction implements Function0 {

    public final MainActivity activity;

    public CameraLaunchAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.startActivity(new Intent(activity, CameraInput.class));
        return null;
    }
}
