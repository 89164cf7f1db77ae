/*
 * Robolectric tests of app start-up and of settings persistence. The first test checks that the
 * launcher intent resolves to the splash screen, and that the splash asks for the camera
 * permission and starts the main screen. It then checks that refusing the permission shows a toast
 * and finishes the splash. The second test round-trips two settings through save and load.
 */
package cytanex.cubex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cytanex.cubex.ui.MainActivity;
import cytanex.cubex.ui.SplashActivity;
import cytanex.cubex.utils.AppPrefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Answers the permission request that the activity made. */
    static void answerCamera(Activity activity, boolean granted) {
        // Reads back the request code the activity used when it asked, so the reply takes the same
        // branch in onRequestPermissionsResult that a real answer would.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void launcherOpensMainAndRefusalShowsToastAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cytanex.cubex");
        assertEquals(SplashActivity.class.getName(),
                launch.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so the first call gives the
        // permission request and the second gives MainActivity. The main screen is therefore
        // started before the answer arrives.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        answerCamera(splash, false);
        assertEquals(splash.getString(R.string.cam_perm), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void prefsSurviveSaveAndLoad() {
        AppPrefs.AppSettings.speed = 85;
        AppPrefs.Palette.patternNames.add("Mine");
        AppPrefs.save(RuntimeEnvironment.getApplication());
        // Overwriting the static values before load means the assertions can only pass if the
        // values came back from storage.
        AppPrefs.AppSettings.speed = 500;
        AppPrefs.Palette.patternNames = new java.util.ArrayList<>();
        AppPrefs.load(RuntimeEnvironment.getApplication());
        assertEquals(85, AppPrefs.AppSettings.speed);
        assertEquals("Mine", AppPrefs.Palette.patternNames.get(0));
    }
}
