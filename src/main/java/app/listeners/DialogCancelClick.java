/*
 * Click listener for a dialog's cancel action. Kind 0 only closes a SettingsActivity dialog. Any
 * other kind first stops VCube playback and restores its controls, then closes the dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;

public final class DialogCancelClick implements View.OnClickListener {
    public final AppCompatActivity host;
    public final AlertDialog dialog;
    public final int kind;

    public DialogCancelClick(AppCompatActivity host, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (SettingsActivity) host;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                VCube cube = (VCube) host;
                // Playback state is reset whether or not the activity is finishing; only the
                // dismiss is guarded. The play button gets the stop drawable, playing is cleared
                // and playTimer is cancelled, so no further steps fire.
                cube.playButton.setImageResource(R.drawable.stop);
                cube.playing = false;
                cube.playTimer.cancel();
                // The scramble, reset and solve buttons fade back to full opacity over 200 ms and
                // are re-enabled, so they are usable again once playback stops.
                app.views.ViewAnimations.animateAlpha(cube.scrambleButton, 1.0F, 200L);
                app.views.ViewAnimations.animateAlpha(cube.resetButton, 1.0F, 200L);
                app.views.ViewAnimations.animateAlpha(cube.solveButton, 1.0F, 200L);
                cube.scrambleButton.setEnabled(true);
                cube.resetButton.setEnabled(true);
                cube.solveButton.setEnabled(true);
                cube.onPlaybackStopped();
                if (!cube.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
