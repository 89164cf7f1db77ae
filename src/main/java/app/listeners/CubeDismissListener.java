package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import app.views.ViewAnimations;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeWebViewClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismiss handler for the cube solution dialog.
 *
 * <p>When the indicator is {@link View#GONE} this stops the solution search,
 * fades the primary button if it is disabled and restores the move delay.
 * Afterwards it restores the enabled state of both the primary and the
 * secondary button.
 */
public final class CubeDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final VCube        cube;
    public final ImageView    indicator;

    public CubeDismissListener(ImageView indicator, VCube cube) {
        this.indicator = indicator;
        this.cube      = cube;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only a dismiss while the indicator is GONE counts as cancelling a run; setting the
        // shared flag makes the search loop in SolverRunTask exit at the start of its next pass.
        if (indicator.getVisibility() == View.GONE) {
            KociembaSolver.searchStopped = true;
            if (!cube.scrambleButtonEnabled)
                ViewAnimations.animateAlpha(cube.scrambleButton, 0.3F, 200L);
            CubeWebViewClient client = cube.webViewClient;
            // SolverRunTask calls this with 0 before playing alignment moves; here the saved move
            // delay is put back.
            if (client != null) client.setTwistDuration(AppPrefs.AppSettings.speed);
        }
        // Button states are restored on every dismiss, and checkNotNull throws if either button is
        // null.
        Intrinsics.checkNotNull(cube.scrambleButton);
        cube.scrambleButton.setEnabled(cube.scrambleButtonEnabled);
        Intrinsics.checkNotNull(cube.resetButton);
        cube.resetButton.setEnabled(cube.resetButtonEnabled);
    }
}
