/*
 * Handles touches on the manual-input action button: pressing fades the button text, dragging the
 * finger outside the view's original bounds cancels the press, and releasing without such a drag
 * acts. On release, a cube state that differs from CharTable.solvedState, pattern mode or a new
 * state starts a background load under a spinner, while an already solved state shows a one-time
 * solved alert instead. The static alphaShown and touchBounds fields carry one gesture across
 * events, so ACTION_DOWN has to arrive before MOVE and UP.
 */
package app.cubex.input;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.listeners.ManualInputLoadRunnable;
import app.listeners.ManualInputRestartClickListener;

import cube.solver.CharTable;
import cube.solver.CubeSolver;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

import java.util.Arrays;

public final class AlphaTouchListener implements View.OnTouchListener {
    /**
     * True once the current drag has left the bounds and the fade-back has played; it is static,
     * so it is shared by every instance, and it is cleared on the next UP.
     */
    public static boolean alphaShown;
    /**
     * Set on each ACTION_DOWN in parent coordinates; MOVE dereferences it, so a MOVE before any
     * DOWN would throw a NullPointerException.
     */
    public static Rect touchBounds;
    public final ManualInput input;

    public AlphaTouchListener(ManualInput input) {
        this.input = input;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        ManualInput input = this.input;

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                input.actionButtonText.startAnimation(AnimationUtils.loadAnimation(input, R.anim.alpha_down));

                // Bounds are stored in the parent's coordinates, matching how MOVE converts the
                // event position below.
                touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (alphaShown) {
                    break;
                }

                // Event coordinates are relative to the view, so adding its left and top moves
                // them into parent coordinates; for example, with left 100 and right 300, an x of
                // 250 gives 350, which is outside, so the press is cancelled.
                if (!touchBounds.contains(v.getLeft() + ((int) e.getX()), v.getTop() + ((int) e.getY()))) {
                    input.actionButtonText.startAnimation(AnimationUtils.loadAnimation(input, R.anim.alpha_up));

                    // Latching here stops alpha_up from replaying on every later move, and it
                    // makes UP skip the action.
                    alphaShown = true;
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!alphaShown) {
                    input.actionButtonText.startAnimation(AnimationUtils.loadAnimation(input, R.anim.alpha_up));

                    Typeface typeface = Typeface.createFromAsset(input.getAssets(), "fonts/Sansation-Regular.ttf");
                    // Pattern mode is either of the two from-state flags.
                    boolean patternMode = input.fromState || input.fromToState;

                    // A solved cube still goes to the solver when pattern mode or isNewState is
                    // set; only a plain solved state reaches the alert branch.
                    if (!Arrays.equals(input.cubeState, CharTable.solvedState) || patternMode || input.isNewState) {
                        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(input, R.style.BrandedCheckBox);
                        ProgressDialog progressDialog = new ProgressDialog(contextThemeWrapper);

                        progressDialog.setMessage(input.getResources().getString(R.string.wait_moment));
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCancelable(false);

                        // The dialog is not shown on a finishing activity, but the load below
                        // starts either way.
                        if (!input.isFinishing()) {
                            progressDialog.show();
                        }

                        // Round-tripping through String gives the solver its own char array, so
                        // later edits to input.cubeState do not reach it.
                        String cubeStateStr = new String(input.cubeState);
                        CubeSolver solver = new CubeSolver();

                        solver.cubeState = cubeStateStr.toCharArray();
                        input.cubeSolver = solver;

                        ManualInputLoadRunnable runnable = new ManualInputLoadRunnable(input, progressDialog, patternMode, typeface, input);
                        Thread thread = new Thread(runnable);

                        // The load runs off the UI thread, and the spinner cannot be cancelled by
                        // the user.
                        thread.start();
                    } else if (!input.solvedAlertShown) {
                        // The flag is set before the dialog is built, so repeated taps on a solved
                        // cube never stack alerts.
                        input.solvedAlertShown = true;

                        View view = input.getLayoutInflater().inflate(R.layout.solved_alert, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(input);

                        builder.setCancelable(false);
                        builder.setView(view);

                        AlertDialog dialog = builder.create();

                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        TextView title = view.findViewById(R.id.Tit);

                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                        title.setTypeface(typeface, Typeface.BOLD);

                        TextView message = view.findViewById(R.id.Message);

                        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                        message.setTypeface(typeface, Typeface.BOLD);

                        TextView button = view.findViewById(R.id.Butt2);

                        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                        button.setTypeface(typeface, Typeface.BOLD);
                        button.setOnClickListener(new ManualInputRestartClickListener(input, dialog));

                        if (!input.isFinishing()) {
                            dialog.show();
                        }
                    }
                } else {
                    // The release ends a cancelled drag, so only the latch is cleared and no
                    // action runs.
                    alphaShown = false;
                }

                break;
            }
        }

        // Consuming every event keeps MOVE and UP coming to this listener.
        return true;
    }
}
