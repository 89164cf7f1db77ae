// Stand-in for the premium-helper SDK's permission requester (not served by any registry):
// asks Android for the permissions and calls the callbacks that PermissionsHelper sets.
package com.zipoapps.permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class MultiplePermissionsRequester extends BasePermissionRequester {
    /** Granted (requester). */
    public Function1 onGranted;
    /** Denied, may be asked again (requester, denied permissions). */
    public Function2 onDenied;
    /** Rationale to show before asking (requester, permissions). */
    public Function2 onRationale;
    /** Denied for good (requester, denied permissions, whether to offer the settings). */
    public Function3 onPermanentlyDenied;

    private final AppCompatActivity activity;
    private final String[] permissions;
    private final ActivityResultLauncher<String[]> launcher;
    private boolean rationaleShown;

    /** Made while the activity is created, before it starts. */
    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /** Whether every permission is held. */
    public boolean isGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void request() {
        if (isGranted()) {
            onGranted.invoke(this);
        } else if (!rationaleShown && onRationale != null && shouldExplain()) {
            rationaleShown = true;
            onRationale.invoke(this, permissions);
        } else {
            launcher.launch(permissions);
        }
    }

    private boolean shouldExplain() {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private void onResult(Map<String, Boolean> result) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            onGranted.invoke(this);
        } else if (shouldExplain()) {
            onDenied.invoke(this, denied);
        } else {
            onPermanentlyDenied.invoke(this, denied, Boolean.TRUE);
        }
    }
}
