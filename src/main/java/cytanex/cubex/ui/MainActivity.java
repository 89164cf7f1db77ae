/*
 * Runs the home screen. Most buttons open an activity directly through open(). Scan first goes
 * through the camera-permission requester, which gets one callback for a denial and one that
 * launches the camera. Help opens the getting-started page.
 */
package cytanex.cubex.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import app.listeners.CameraLaunchAction;
import app.listeners.CameraPermissionDeniedCallback;
import cytanex.cubex.R;
import permissions.PermissionsHelper;

/** The home screen: a button for each screen that nothing else opens. */
public class MainActivity extends AppCompatActivity {

    /**
     * Made as a field, so it exists before onCreate and can be used on the first tap of Scan.
     */
    public final MultiplePermissionsRequester cameraPermission =
            new MultiplePermissionsRequester(this, PermissionsHelper.getCameraPermissions());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.ScanButton).setOnClickListener(v -> PermissionsHelper.requestCameraPermission(this,
                cameraPermission, new CameraPermissionDeniedCallback(this), new CameraLaunchAction(this)));
        open(R.id.ManualButton, ManualInput.class);
        open(R.id.TimerButton, CubeTimer.class);
        open(R.id.AboutButton, AboutActivity.class);
        open(R.id.TreatsButton, BillingActivity.class);
        findViewById(R.id.HelpButton).setOnClickListener(v -> startActivity(new Intent(this, Help.class).putExtra("Line", "start")));
        open(R.id.SettingsButton, SettingsActivity.class);
        open(R.id.PatternsButton, PreDefinedPatterns.class);
        open(R.id.VCubeButton, VCube.class);
    }

    /**
     * Each click creates a new Intent for the given class.
     */
    private void open(int button, Class<?> activity) {
        findViewById(button).setOnClickListener(v -> startActivity(new Intent(this, activity)));
    }
}
