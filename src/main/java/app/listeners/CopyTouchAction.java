/*
 * Runnable whose mode 0 copies CubeTimer's algorithmLabel text to the system clipboard and
 * confirms with a short toast; other modes do nothing.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;

/**
 * Mode 0 copies the scramble shown in the scramble dialog to the clipboard.
 */
public final class CopyTouchAction implements Runnable {
    public final CubeTimer timer;
    public final int mode;

    public CopyTouchAction(CubeTimer timer, int mode) {
        this.timer = timer;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) timer.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label text is read when run() executes, so the scramble shown at that moment
                // is copied, under the clip label "scramble".
                clipboard.setPrimaryClip(ClipData.newPlainText("scramble", timer.algorithmLabel.getText()));
                Toast.makeText(timer, timer.getResources().getString(R.string.scramble_copied), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
