/*
 * Snaps a delay seek bar to steps of 50, updates its millisecond readout and speed label from the
 * snapped value, and stores that value in SolveUI.speedProgress.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.SolveUI;
import app.cubex.input.PatternUtils;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SolveUI solveUi;
    public final TextView timeView;
    public final TextView labelView;

    public SpeedSeekBarListener(SolveUI solveUi, TextView timeView, TextView labelView) {
        this.solveUi = solveUi;
        this.timeView = timeView;
        this.labelView = labelView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skipping changes not made by the user also stops the setProgress call below from
        // re-entering this handler.
        if (!fromUser) {
            return;
        }
        // Integer division rounds down; for example, 137 becomes 100, which is shown as 350 ms.
        int newProgress = seekBar.getProgress() / 50 * 50;
        seekBar.setProgress(newProgress);
        SolveUI activity = solveUi;
        // The text and the vibration change only when the step differs from the stored
        // speedProgress, so moves within one step stay silent.
        if (activity.speedProgress != seekBar.getProgress()) {
            timeView.setText((seekBar.getProgress() + 250) + " ms");
            // The labels go by the snapped progress: up to 250 (500 ms) is fast, up to 1250 (1500
            // ms) is medium, and anything above is slow.
            if (seekBar.getProgress() <= 250) {
                labelView.setText(activity.getResources().getString(R.string.fast));
            } else if (seekBar.getProgress() <= 1250) {
                labelView.setText(activity.getResources().getString(R.string.medium));
            } else {
                labelView.setText(activity.getResources().getString(R.string.slow));
            }
            PatternUtils.vibrate(activity.getApplicationContext());
        }
        activity.speedProgress = newProgress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
