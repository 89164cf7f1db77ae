package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PreDefinedPatterns;

/**
 * Action 0 expects a ManualInput host and any other value a PreDefinedPatterns host. The long
 * press is always consumed.
 */
public final class ViewHintLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final AppCompatActivity host;

    public ViewHintLongClickListener(AppCompatActivity appCompatActivity, int action) {
        this.action = action;
        this.host = appCompatActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        int i = this.action;
        AppCompatActivity appCompatActivity = this.host;
        switch (i) {
            case 0:
                String msg;
                ManualInput thisInput = (ManualInput) appCompatActivity;
                // The hint text depends on scanModeActive. It is shown as a long toast on the
                // application context.
                if (thisInput.scanModeActive) {
                    msg = thisInput.getResources().getString(R.string.facelet_view);
                } else {
                    msg = thisInput.getResources().getString(R.string.open_cube_view);
                }
                Toast.makeText(thisInput.getApplicationContext(), msg, 1).show();
                return true;
            default:
                PreDefinedPatterns thisPatterns = (PreDefinedPatterns) appCompatActivity;
                thisPatterns.onPatternLongClick(v);
                return true;
        }
    }
}
