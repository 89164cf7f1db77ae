/*
 * Dispatches the pattern solver's popup menu. The camera, manual and predefined items open another
 * screen, carrying the current from and to states with To set to true, and finish this one. The
 * solved and random items instead replace the target state in place and redraw it through
 * showState(2).
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.PreDefinedPatterns;
import permissions.PermissionsHelper;

import java.util.Random;

public final class PatternSolverMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PatternSolver solver;

    public PatternSolverMenuListener(PatternSolver solver) {
        this.solver = solver;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PatternSolver activity = solver;
        // Serves only as a null check on the captured activity.
        activity.getClass();
        int itemId = item.getItemId();
        if (itemId == R.id.tCamIP) {
            // Without permission, a request is made with a toast action for denial and a
            // camera-opening action for grant, and the screen stays open.
            if (!activity.cameraPermission.isGranted()) {
                PatternSolverAction onDenied = new PatternSolverAction(activity, 0);
                PermissionsHelper.requestCameraPermission(
                        activity, activity.cameraPermission, onDenied, new OpenCameraAction(activity));
                return true;
            }
            activity.startActivity(new Intent(activity, CameraInput.class).putExtra("ToState", activity.toState).putExtra("FromState", activity.fromState).putExtra("To", true));
            activity.finish();
        } else if (itemId == R.id.tManIP) {
            activity.startActivity(new Intent(activity, ManualInput.class).putExtra("ToState", activity.toState).putExtra("FromState", activity.fromState).putExtra("To", true));
            activity.finish();
        } else if (itemId == R.id.tSetSolved) {
            // Fifty-four characters with nine of each of six letters, set directly as the new
            // target state.
            String solved = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww";
            activity.toState = solved;
            activity.showState(2);
        } else if (itemId == R.id.PreDefined) {
            activity.startActivity(new Intent(activity, PreDefinedPatterns.class).putExtra("ToState", activity.toState).putExtra("FromState", activity.fromState).putExtra("To", true));
            activity.finish();
        } else if (itemId == R.id.tRandom) {
            String scrambled =  "gygrgogwgoyogobowobybobrbwbryrbrgrwryoybygyrywrwbwgwow";
            // The random state starts from this fixed string and is changed in place by each
            // applyMove call.
            char state[] = scrambled.toCharArray();
            String moves[] = {"R2", "U", "F", "L2", "B", "D", "R", "U'", "F", "L", "B'", "D"};
            Random random = new Random(System.currentTimeMillis());
            // nextInt(51) yields 0 to 50, so 30 to 80 moves are applied, each drawn from the
            // twelve entries above; the seed is the current time.
            int count = 30 + random.nextInt(51);
            for (int step = 0; step < count; step++) {
                PatternSolver.applyMove(moves[random.nextInt(12)], state);
            }
            activity.toState = new String(state);
            activity.showState(2);
        }
        // Every item, even an unmatched one, is reported as handled.
        return true;
    }
}
