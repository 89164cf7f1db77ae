/*
 * Long-press hint shared by two screens, chosen by action. With 0 the host is ManualInput, and a
 * long toast shows text that depends on whether scan mode is active. Any other value treats the
 * host as PreDefinedPatterns and forwards the pressed view to its onPatternLongClick. Both
 * branches return true, consuming the press.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PreDefinedPatterns;

public final class ViewHintLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final AppCompatActivity host;

    public ViewHintLongClickListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (action) {
            case 0:
                String msg;
                // Pairing action 0 with a host of another type throws ClassCastException, and the
                // same holds for the other branch.
                ManualInput input = (ManualInput) host;
                if (input.scanModeActive) {
                    msg = input.getResources().getString(R.string.facelet_view);
                } else {
                    msg = input.getResources().getString(R.string.open_cube_view);
                }
                Toast.makeText(input.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                return true;
            default:
                PreDefinedPatterns patterns = (PreDefinedPatterns) host;
                patterns.onPatternLongClick(v);
                return true;
        }
    }
}
