/*
 * Shows a short toast with the cam_perm string on the patterns screen and returns null.
 * SavePatternClickListener passes it to PermissionsHelper.requestCameraPermission next to a
 * PatternSolverAction.
 */
package app.listeners;

import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.PreDefinedPatterns;
import kotlin.jvm.functions.Function0;

public final class PermissionDeniedAction implements Function0 {

    public final PreDefinedPatterns patterns;

    public PermissionDeniedAction(PreDefinedPatterns patterns) {
        this.patterns = patterns;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(patterns, patterns.getResources().getString(R.string.cam_perm), Toast.LENGTH_SHORT).show();
        return null;
    }
}
