/*
 * A tap anywhere on the bar flips the switch's checked state, whichever view was tapped, and any
 * listener on the switch then sees the change.
 */
package app.dialogs;

import android.view.View;
import android.widget.Switch;

/** A tap on the bar around a switch turns the switch over. */
public final class ToggleBarListener implements View.OnClickListener {
    public final Switch toggle;
    public final int kind;

    public ToggleBarListener(Switch toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        toggle.toggle();
    }
}
