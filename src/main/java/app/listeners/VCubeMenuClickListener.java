/*
 * Handles two VCube buttons, chosen by index. Index 0 opens the overflow popup, anchored to the
 * Veyu view and themed with BrandedCheckBox. Its item clicks go to MenuItemClickListener mode 1.
 * Any other index closes the cube's current dialog, if there is one, and shows an interstitial,
 * doing nothing once the activity is finishing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;
import permissions.PremiumSetup;
import kotlin.jvm.internal.Intrinsics;

public final class VCubeMenuClickListener implements View.OnClickListener {
    public final int index;
    public final VCube cube;

    public VCubeMenuClickListener(VCube cube, int index) {
        this.index = index;
        this.cube = cube;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(cube, "this$0");
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(cube, R.style.BrandedCheckBox), cube.findViewById(R.id.Veyu));
                popupMenu.getMenuInflater().inflate(R.menu.vcubepop, popupMenu.getMenu());
                if (cube.menuLocked) {
                    // While menuLocked is set, item 5 stays visible but cannot be chosen.
                    popupMenu.getMenu().getItem(5).setEnabled(false);
                }
                // Item 3 is made checkable before its checked state is copied from timerShown.
                MenuItem edit = popupMenu.getMenu().getItem(3);
                edit.setCheckable(true);
                popupMenu.getMenu().getItem(3).setChecked(cube.timerShown);
                // All popup choices are routed to MenuItemClickListener with mode 1 for the same
                // cube.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(cube, 1));
                popupMenu.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(cube, "this$0");
                if (!cube.isFinishing()) {
                    Dialog dialog = cube.dialog;
                    // cube.dialog may be null when no dialog has been shown, so the null check
                    // guards the dismiss.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The interstitial is requested only on this non-finishing path, after any
                    // open dialog has been closed.
                    PremiumSetup.showInterstitial(cube);
                }
                return;
        }
    }
}
