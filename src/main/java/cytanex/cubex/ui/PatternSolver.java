/*
 * Finds and plays the moves that turn one cube state into another. fromState and toState start
 * solved, may come from intent extras, and are changed by the two popup menus, which share one
 * menu resource. solve() solves each state with CubeSolver, joins the from-solution with the
 * reversed to-solution, simplifies the result and opens SolveUI on fromState. applyMove turns a
 * 54-letter state by one move and is used to build random states.
 */
package cytanex.cubex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.Random;

import app.cubex.input.PatternUtils;
import app.listeners.LaunchCameraAction;
import app.listeners.PatternSolverMenuListener;
import app.listeners.ShowCameraPermToastAction;
import app.support.MiscUtils;
import cube.solver.CubeSolver;
import cytanex.cubex.R;
import permissions.PermissionsHelper;

/**
 * Two cube states, from and to, each set by its menu (camera, by hand, a pattern, solved or
 * random). Solve shows in SolveUI the moves that turn the from-state into the to-state: the
 * solution of the from-state followed by the solution of the to-state reversed.
 */
public class PatternSolver extends AppCompatActivity {

    /** The solved cube: nine of each letter, faces g, o, b, r, y, w. */
    public static final String SOLVED = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww";

    public static int sharedState;

    public final MultiplePermissionsRequester cameraPermission =
            new MultiplePermissionsRequester(this, PermissionsHelper.getCameraPermissions());
    /**
     * Both states stay solved until an extra or a menu item replaces them.
     */
    public String fromState = SOLVED;
    public String toState = SOLVED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pattern_solver);
        // A state not given (a pattern list opened from the home screen) stays solved.
        if (getIntent().getBooleanExtra("WithData", false) && getIntent().getStringExtra("FromState") != null) {
            fromState = getIntent().getStringExtra("FromState");
        }
        if (getIntent().getBooleanExtra("WithData", false) && getIntent().getStringExtra("ToState") != null) {
            toState = getIntent().getStringExtra("ToState");
        }
        // The from and to buttons get different listener classes over the same menu items.
        findViewById(R.id.FromMenu).setOnClickListener(v -> showMenu(v, new PatternMenuListener(this)));
        findViewById(R.id.ToMenu).setOnClickListener(v -> showMenu(v, new PatternSolverMenuListener(this)));
        findViewById(R.id.SolveButton).setOnClickListener(v -> solve());
        // 0 is neither 1 nor 2, so both nets are drawn.
        showState(0);
    }

    private void showMenu(View anchor, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.inflate(R.menu.pattern_solver_menu);
        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }

    /** Shows the from-state (1), the to-state (2) or both (any other). */
    public void showState(int which) {
        if (which != 2) {
            PreDefinedPatterns.showNet(findViewById(R.id.FromNet), fromState);
        }
        if (which != 1) {
            PreDefinedPatterns.showNet(findViewById(R.id.ToNet), toState);
        }
    }

    /** Opens SolveUI with the moves from fromState to toState; a state with no solution is refused. */
    public void solve() {
        CubeSolver from = new CubeSolver(fromState);
        from.solve();
        CubeSolver to = new CubeSolver(toState);
        to.solve();
        // If either state cannot be solved, the user gets a short toast and nothing opens.
        if (!from.solved || !to.solved) {
            Toast.makeText(this, getResources().getString(R.string.invalid_title), Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty when toState is already solved, and then the count passed below is 0.
        String toMoves = to.moves.trim();
        CubeSolver path = new CubeSolver();
        // from.moves take fromState to solved, and the reverse of to.moves takes solved to
        // toState; so for to.moves "R U2 F'" the count is 3. split(" +") counts runs of spaces as
        // one separator.
        path.moves = from.moves.trim() + " " + PatternUtils.reverseMoves(toMoves.isEmpty() ? 0 : toMoves.split(" +").length, toMoves);
        MiscUtils.simplifyMoves(path);
        // "".split gives one empty token, so the emptiness check is what yields zero moves when
        // the two states are equal.
        String[] moves = path.moves.trim().isEmpty() ? new String[0] : path.moves.trim().split(" +");
        // STAT is the from-state, so the player starts from the cube the moves begin with.
        startActivity(new Intent(this, SolveUI.class).putExtra("SOL", moves).putExtra("LEN", moves.length).putExtra("STAT", fromState));
    }

    /** Turns state (54 letters) by one move such as R, R' or R2, as the solver turns its cube. */
    public static void applyMove(String move, char[] state) {
        CubeSolver cube = new CubeSolver();
        cube.cubeState = state;
        // The face index is 14 plus the letter's position in "RUFBLD", and the amount is 1 for a
        // bare letter, 2 after an apostrophe and 3 for anything else: "U'" gives 15 and 2, "B2"
        // gives 17 and 3.
        MiscUtils.applyMove(cube, 14 + "RUFBLD".indexOf(move.charAt(0)), move.length() == 1 ? 1 : move.charAt(1) == '\'' ? 2 : 3);
    }

    /** The from-state's menu: the same items as the to-state's (PatternSolverMenuListener). */
    public static final class PatternMenuListener implements PopupMenu.OnMenuItemClickListener {
        public final PatternSolver solver;

        public PatternMenuListener(PatternSolver solver) {
            this.solver = solver;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.tCamIP) {
                // Without the permission, the request is made and LaunchCameraAction is handed
                // over to run once it is granted; the camera is only launched directly when access
                // is already held.
                if (!solver.cameraPermission.isGranted()) {
                    PermissionsHelper.requestCameraPermission(solver, solver.cameraPermission,
                            new ShowCameraPermToastAction(this), new LaunchCameraAction(this));
                    return true;
                }
                new LaunchCameraAction(this).invoke();
            } else if (itemId == R.id.tManIP) {
                // Both states travel in the intent because this activity finishes and its fields
                // go with it; From marks the from-side as the one being set.
                solver.startActivity(new Intent(solver, ManualInput.class).putExtra("ToState", solver.toState).putExtra("FromState", solver.fromState).putExtra("From", true));
                solver.finish();
            } else if (itemId == R.id.PreDefined) {
                solver.startActivity(new Intent(solver, PreDefinedPatterns.class).putExtra("ToState", solver.toState).putExtra("FromState", solver.fromState).putExtra("From", true));
                solver.finish();
            } else if (itemId == R.id.tSetSolved) {
                solver.fromState = SOLVED;
                // 1 redraws only the from-net.
                solver.showState(1);
            } else if (itemId == R.id.tRandom) {
                // As PatternSolverMenuListener: 30 to 80 random moves from the superflip.
                char[] state = PatternUtils.patternStates.get("TheSuperflip").toCharArray();
                String[] moves = {"R2", "U", "F", "L2", "B", "D", "R", "U'", "F", "L", "B'", "D"};
                Random random = new Random(System.currentTimeMillis());
                // nextInt(51) is 0 to 50, so between 30 and 80 moves are applied.
                int count = 30 + random.nextInt(51);
                for (int step = 0; step < count; step++) {
                    // nextInt(12) picks any of the twelve moves, indexes 0 to 11.
                    applyMove(moves[random.nextInt(12)], state);
                }
                solver.fromState = new String(state);
                solver.showState(1);
            }
            return true;
        }
    }
}
