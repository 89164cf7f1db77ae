/*
 * Click listener whose behaviour is chosen by kind, and whose host and payload are cast to the
 * types that kind expects. Kind 0 and the default need an AlertDialog payload, and kind 1 needs a
 * String of moves. A mismatched host or payload throws ClassCastException only when the click
 * happens.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.PreDefinedPatterns;

/**
 * Dialog action click. Three behaviours:
 *   kind 0: CameraInput — dismiss + GREEN as current color + slide panels back + resetState.
 *   kind 1: KociembaSolver — delegates to solve(payload).
 *   other kinds: PreDefinedPatterns — dismiss.
 */
public final class DialogActionClick implements View.OnClickListener {
    public final AppCompatActivity host;
    public final Object payload;
    public final int kind;

    public DialogActionClick(AppCompatActivity host, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CameraInput camera = (CameraInput) host;
                Dialog dialog = (AlertDialog) payload;
                // Only the dismiss is skipped while finishing; the face and panel reset below
                // still runs.
                if (!camera.isFinishing()) {
                    dialog.dismiss();
                }
                camera.currentFace = "GREEN";
                // Both views slide back to x = 0 over 500 ms. The animations run asynchronously,
                // so resetState and slideOpen = false take effect before they end.
                camera.faceGuideView.animate().x(0.0F).setDuration(500L);
                camera.faceMarker.animate().x(0.0F).setDuration(500L);
                camera.resetState();
                camera.slideOpen = false;
                break;
            }
            case 1: {
                KociembaSolver solver = (KociembaSolver) host;
                String moves = (String) payload;
                // The move string goes straight to solve, and no dialog is dismissed in this
                // branch.
                solver.solve(moves);
                break;
            }
            default: {
                Activity activity = (PreDefinedPatterns) host;
                Dialog dialog = (AlertDialog) payload;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
