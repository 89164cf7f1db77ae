/*
 * Countdown that ticks once a second, writes the remaining time as hours, minutes and seconds into
 * the activity's h text view, and finishes the activity when the time runs out.
 */
package app.relaunch;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class RelaunchCountdownTimer extends CountDownTimer {
    public final RelaunchPremiumActivity activity;

    public RelaunchCountdownTimer(long millisInFuture, RelaunchPremiumActivity relaunchPremiumActivity) {
        super(millisInFuture, 1000);
        this.activity = relaunchPremiumActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.activity.finish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.activity.h;
        // A null text view only skips this update; the timer keeps running and still finishes the
        // activity.
        if (textView != null) {
            // Each unit is reduced modulo the next larger unit, so 3,723,000 ms shows 01:02:03;
            // hours wrap at 24, so 25 hours left shows 01:00:00.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            textView.setText(format);
        }
    }
}
