package app.listeners;

import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.PreDefinedPatterns;
import kotlin.jvm.functions.Function0;

/**
 * Runs when camera permission is refused on the patterns screen and shows a short cam_perm toast.
 * Returns null.
 */
public final class PermissionDeniedAction implements Function0 {

    public final PreDefinedPatterns patterns;

    public PermissionDeniedAction(PreDefinedPatterns patterns) {
        this.patterns = patterns;
    }

    @Override
    public final Object invoke() {
        PreDefinedPatterns thisActivity = patterns;
        Toast.makeText(thisActivity, thisActivity.getResources().getString(R.string.cam_perm), 0).show();
        return null;
    }
}
