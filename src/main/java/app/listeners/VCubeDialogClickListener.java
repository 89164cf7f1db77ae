/*
 * Handles taps on the cube screen's dialog buttons by mode. Mode 0 resets the timer to zero,
 * refreshes the display on the UI thread, disables the play button and swaps it to a faded stop
 * icon, then closes the dialog. Any other mode just closes the dialog.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;
import app.surface.UiUpdateRunnable;
import app.views.ViewAnimations;

public final class VCubeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final VCube cube;
    public final AlertDialog dialog;

    public VCubeDialogClickListener(VCube cube, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.cube = cube;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                VCube activity = cube;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View playButton = activity.playButton;
                // checkNotNull fails fast if the play button has not been set up.
                Intrinsics.checkNotNull(playButton);
                playButton.setEnabled(false);
                // All four timer counters are zeroed before the update runnable (mode 8) is
                // queued, so it reads the reset values.
                activity.minutes = 0;
                activity.seconds = 0;
                activity.tenths = 0;
                activity.fourthCount = 0;
                activity.runOnUiThread(new UiUpdateRunnable(activity, 8));
                // Alpha is animated to 0.1 over 150 ms, the icon becomes the stop drawable, then
                // alpha is animated to 0.3 over 150 ms.
                ViewAnimations.animateAlpha(activity.playButton, 0.1f, 150L);
                ImageView playIcon = activity.playButton;
                Intrinsics.checkNotNull(playIcon);
                playIcon.setImageResource(R.drawable.stop);
                ViewAnimations.animateAlpha(activity.playButton, 0.3f, 150L);
                AlertDialog alert = dialog;
                // Only this branch checks the dialog for null before dismissing it.
                if (alert != null && !activity.isFinishing()) alert.dismiss();
                break;
            default:
                VCube current = cube;
                Intrinsics.checkNotNullParameter(current, "this$0");
                AlertDialog openDialog = dialog;
                if (!current.isFinishing()) openDialog.dismiss();
        }
    }
}
