/*
 * Callback that opens CameraInput from the splash screen through its openActivity helper, passing
 * false as the second argument, and returns null as its Function0 result.
 */
package app.listeners;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.SplashActivity;
import kotlin.jvm.functions.Function0;

public final class SplashToCameraAction implements Function0 {

    public final SplashActivity splashActivity;

    public SplashToCameraAction(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final Object invoke() {
        splashActivity.openActivity(CameraInput.class, false);
        return null;
    }
}
