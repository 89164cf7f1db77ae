/*
 * When the speed dialog closes, turns the seek bar progress into the stored animation duration and
 * saves the preferences. It then sends the value to the cube web view and restarts playback if it
 * was running.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.SeekBar;

import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.utils.AppPrefs;

public final class SpeedDialogDismissListener implements DialogInterface.OnDismissListener {

    public final SeekBar seekBar;
    public final SolveUI solveUI;

    public SpeedDialogDismissListener(SolveUI solveUI, SeekBar seekBar) {
        this.solveUI = solveUI;
        this.seekBar = seekBar;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Progress is offset by 250, so progress 0 gives 250 and progress 750 gives 1000.
        AppPrefs.AppSettings.animationDuration = this.seekBar.getProgress() + 250;
        try {
            AppPrefs.save(this.solveUI);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the save failed, so the web view takes the new duration either way.
        this.solveUI.cubeView.evaluateJavascript("cube.setDuration(" + AppPrefs.AppSettings.animationDuration + ");", null);
        if (this.solveUI.playing) {
            this.solveUI.startPlay(null);
        }
    }
}
