/*
 * Starts MainActivity at once, then asks for the camera permissions through the requester field.
 * This activity is passed to one callback for a denial and to another for a grant. openActivity is
 * the hook those callbacks can use to open a screen and, when asked, close this one.
 */
package cytanex.cubex.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import app.listeners.PermissionDeniedExitCallback;
import app.listeners.SplashToCameraAction;
import permissions.PermissionsHelper;

/** The launcher: opens the home screen, then asks for the camera. */
public class SplashActivity extends AppCompatActivity {

    /**
     * Built when the activity is constructed, before onCreate runs, so it already exists when the
     * request is made.
     */
    public final MultiplePermissionsRequester cameraPermission =
            new MultiplePermissionsRequester(this, PermissionsHelper.getCameraPermissions());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        PermissionsHelper.requestCameraPermission(this, cameraPermission,
                new PermissionDeniedExitCallback(this), new SplashToCameraAction(this));
    }

    public void openActivity(Class<?> activity, boolean finishAfter) {
        startActivity(new Intent(this, activity));
        if (finishAfter) {
            finish();
        }
    }
}
