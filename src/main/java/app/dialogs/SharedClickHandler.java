/*
 * One listener class serves several screens. kind selects the action, and the target is cast only
 * when a click arrives. Kinds 1 to 4 open Help's manual, fade out and close settings, show the
 * solver popup menu, or open Help at notations. Every other kind forwards the clicked view to a
 * SettingsClickHandler target. A mismatched target therefore throws only on the first click.
 */
package app.dialogs;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.PopupMenu;

import app.camera.RightHandDownRunnable;

import cytanex.cubex.R;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.ui.VCube;

import app.cubex.input.SettingsClickHandler;
import app.listeners.SolveMenuListener;

/**
 * One click listener shared by several screens. kind picks the action, and target must be the type
 * that kind casts to, or the click throws ClassCastException.
 */
public final class SharedClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public SharedClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                Help help = (Help) target;
                // Help is asked to show the section named "manual" within the current screen.
                help.showSection("manual");
                break;

            case 2:
                SettingsActivity activity = (SettingsActivity) target;
                // Fades over 150 ms and posts the follow-up after the same 150 ms, so it runs as
                // the fade ends. The Handler binds to the calling thread's looper.
                activity.content.animate().alpha(0f).setDuration(150).start();
                // RightHandDownRunnable type 3 is what finishes the activity.
                new Handler().postDelayed(new RightHandDownRunnable(activity, 3), 150);
                break;

            case 3:
                SolveUI solveUI = (SolveUI) target;
                // The popup anchors to the SolAnchor view, and its item clicks go to
                // SolveMenuListener.
                PopupMenu popupMenu = new PopupMenu(solveUI, solveUI.findViewById(R.id.SolAnchor));
                popupMenu.getMenuInflater().inflate(R.menu.solverpop, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new SolveMenuListener(solveUI));
                popupMenu.show();
                break;

            case 4:
                VCube vCube = (VCube) target;
                // A new Help activity starts from the application context, with the extra Line set
                // to "notations".
                vCube.startActivity(new Intent(vCube.getApplicationContext(), Help.class).putExtra("Line", "notations"));
                break;

            // Any other kind, including negative values, goes to the settings click handler along
            // with the clicked view.
            default:
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
        }
    }
}
