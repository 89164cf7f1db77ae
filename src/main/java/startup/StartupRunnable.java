/*
 * Shows ManualInput's three tip pages once, on first use. run is meant for a background thread: it
 * pauses there, then hands showTips to the UI thread. showTips builds the dialog and wires the
 * back, next and skip buttons to one shared animation guard. It also resets the screen's tip
 * fields that those buttons read, then marks the intro as shown and saves that. Any kind other
 * than 4 does nothing.
 */
package startup;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cubex.input.PatternUtils;
import app.listeners.DialogDismissClickListener;
import app.listeners.TipBackClickListener;
import app.listeners.TipStepClickListener;
import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.utils.AppPrefs;

/**
 * Kind 4: ManualInput's first-use tips. Run on a thread, it waits until the screen has settled and
 * then shows the three tip pages on the UI thread, once: AppFlags.introShown is saved as true.
 */
public final class StartupRunnable implements Runnable {
    public final ManualInput input;
    public final int kind;

    public StartupRunnable(ManualInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // The pause blocks the calling thread, so it must not be the UI thread.
                PatternUtils.pause(500);
                input.runOnUiThread(this::showTips);
                return;
        }
    }

    private void showTips() {
        ManualInput input = this.input;
        // The screen may have closed during the pause. In that case no dialog is built.
        if (input.isFinishing()) {
            return;
        }
        View root = input.getLayoutInflater().inflate(R.layout.manual_tips, null);
        AlertDialog dialog = new AlertDialog.Builder(input).setView(root).setCancelable(false).create();
        // A zero colour is fully transparent, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LinearLayout pages = root.findViewById(R.id.TipPages);
        // The back and next listeners share this guard. Through it they can see whether a page
        // slide is still running.
        PatternUtils.AnimationFlagListener guard = new PatternUtils.AnimationFlagListener();
        pages.animate().setListener(guard);
        TextView back = root.findViewById(R.id.TipBack);
        TextView next = root.findViewById(R.id.TipNext);
        // One page is 240 dp wide, as in the layout.
        input.tipStep = 0;
        // Example: on a screen with density 2.0, this gives 480 pixels per page.
        input.tipSlideDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, input.getResources().getDisplayMetrics());
        next.setOnClickListener(new TipStepClickListener(input, guard, root, back, pages, next, dialog));
        back.setOnClickListener(new TipBackClickListener(input, guard, root, next, pages, back));
        root.findViewById(R.id.TipSkip).setOnClickListener(new DialogDismissClickListener(input, dialog, 0));
        input.dialogOpen = true;
        dialog.show();
        // The flag is set after the dialog is shown and is saved at once, so the tips do not
        // appear again.
        AppPrefs.AppFlags.introShown = true;
        AppPrefs.save(input);
    }
}
