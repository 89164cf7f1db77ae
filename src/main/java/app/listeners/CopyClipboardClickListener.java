/*
 * One click handler shared by two screens and chosen by action: 0 casts the activity to
 * KociembaSolver, puts the clicked view's content description on the clipboard under the label
 * "Solution" and shows a confirmation toast. Any other value casts it to SettingsActivity and
 * passes it to SettingsActions.Companion.open.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.SettingsActivity;

import com.zipoapps.premiumhelper.SettingsActions;

public final class CopyClipboardClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;

    public CopyClipboardClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0:
                // The cast follows action, so pairing action 0 with any other activity type throws
                // ClassCastException on click.
                KociembaSolver kociembaSolver = (KociembaSolver) activity;
                ((ClipboardManager) kociembaSolver.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Solution", v.getContentDescription()));
                Toast.makeText(kociembaSolver, kociembaSolver.getResources().getString(R.string.clipboard), Toast.LENGTH_SHORT).show();
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                SettingsActions.Companion.open(settingsActivity);
        }
    }
}
