package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

/** Kind 1: a solution's preview button shows its moves, which its content description holds. */
public final class ItemImageClick implements View.OnClickListener {
    public final VCube cube;
    public final int kind;

    public ItemImageClick(VCube cube, int kind) {
        this.cube = cube;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(cube).setTitle(R.string.solution_preview).setMessage(view.getContentDescription())
                .setPositiveButton(R.string.close, null).show();
    }
}
