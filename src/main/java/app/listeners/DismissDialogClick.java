/*
 * Click listener that closes an AlertDialog for a PaletteSettings host (kind 0) or a VCube host
 * (any other kind). The host is cast to that class first, so a host of the wrong class throws
 * ClassCastException on click.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.VCube;

public final class DismissDialogClick implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppCompatActivity host;
    public final int kind;

    public DismissDialogClick(AppCompatActivity host, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (PaletteSettings) host;
                // In both branches the dismiss is skipped once the host is finishing.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                if (!((VCube) host).isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
