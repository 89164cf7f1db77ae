package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;

public final class MarkDnfClickListener implements View.OnClickListener
{
    public final CubeTimer timer;
    public final AlertDialog dialog;

    public MarkDnfClickListener(CubeTimer timer, AlertDialog dialog)
    {
        this.timer = timer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // The toast and the dismiss are skipped together once the activity is finishing; this
        // listener never changes solve data itself.
        if (!timer.isFinishing()) {
            Toast.makeText(
                    timer,
                    timer.getResources().getString(R.string.marked_dnf),
                    Toast.LENGTH_SHORT
            ).show();
            dialog.dismiss();
        }
    }
}
