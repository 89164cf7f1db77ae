/*
 * Opens a new dialog on each click, titled as a solution preview, whose message is the clicked
 * view's content description, with a close button and a copy button wired to that same dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

/**
 * Kind 1: a solution's preview button shows its moves (its content description), to close or copy.
 */
public final class ItemImageClick implements View.OnClickListener {
    public final VCube cube;
    public final int kind;

    public ItemImageClick(VCube cube, int kind) {
        this.cube = cube;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Inflating with a null parent gives a standalone view that becomes the whole dialog
        // content.
        View layout = cube.getLayoutInflater().inflate(R.layout.translation_help_alert, (ViewGroup) null);
        AlertDialog dialog = new AlertDialog.Builder(cube).setView(layout).create();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) layout.findViewById(R.id.Tit)).setText(cube.getString(R.string.solution_preview));
        ((TextView) layout.findViewById(R.id.Message)).setText(view.getContentDescription());
        TextView closeButton = layout.findViewById(R.id.Butt1);
        closeButton.setText(cube.getString(R.string.close));
        // Both button listeners receive this dialog instance, and the copy listener is also handed
        // the clicked view.
        closeButton.setOnClickListener(new CubeDialogDismissClick(cube, dialog));
        TextView copyButton = layout.findViewById(R.id.Butt2);
        copyButton.setText(cube.getString(R.string.copy));
        copyButton.setOnClickListener(new CopySolutionClickListener(dialog, view, cube));
        // Showing a dialog for a finishing activity is skipped, and the built dialog is then
        // simply dropped.
        if (!cube.isFinishing()) {
            dialog.show();
        }
    }
}
