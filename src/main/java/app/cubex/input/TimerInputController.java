/*
 * Drives a touch-operated cube timer from two hand images. Each image gets a TouchAreaListener
 * that vibrates and tints on press and runs onPress, onRelease and onCancel runnables wired to
 * this controller. Timing progress is kept in state and phase, and holdTimer runs InitiateTask,
 * which moves Initiating to Initiated. reset returns to Stopped and PlaceHands and cancels the
 * hold timer. resetAndShowWarning does the same, also restores the hand visuals, and shows a
 * warning dialog only while CubeTimer.warningShown is false.
 */
package app.cubex.input;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.RightHandDownRunnable;

import app.camera.LeftHandDownRunnable;
import app.camera.RightHandCancelRunnable;
import app.camera.LeftHandCancelRunnable;
import app.listeners.DialogActionClickListener;
import app.listeners.DismissDialogClickListener2;
import app.listeners.TimerHelpClickListener;
import app.listeners.TimerLayoutTask;
import app.listeners.WarningDismissListener;
import app.tasks.UiActionRunnable;
import app.tasks.ViewActionRunnable;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;

import java.util.Timer;

public final class TimerInputController {
    /**
     * Both static methods and reset cast this to CubeTimer.TimerCallbacks, so another
     * implementation would throw ClassCastException.
     */
    public final TimerCallback callback;
    public boolean handsCovered = false;
    public boolean stopRequested = false;
    public TimerState state = TimerState.Stopped;
    public HandPhase phase = HandPhase.PlaceHands;
    /**
     * Pending hold timer, or null when none; it is cancelled and nulled together, so resetting
     * twice is harmless.
     */
    public Timer holdTimer;

    public TimerInputController(Context context, ImageView leftHand, ImageView rightHand, CubeTimer.TimerCallbacks callback) {
        this.callback = callback;

        TouchAreaListener left = new TouchAreaListener(context, leftHand);
        TouchAreaListener right = new TouchAreaListener(context, rightHand);

        left.onRelease = new UiActionRunnable(this, 3);
        left.onPress = new LeftHandDownRunnable(this, 6);
        right.onRelease = new ViewActionRunnable(this, 8);
        right.onPress = new RightHandDownRunnable(this, 6);
        left.onCancel = new LeftHandCancelRunnable(this, 7);
        right.onCancel = new RightHandCancelRunnable(this, 8);
        leftHand.setOnTouchListener(left);
        rightHand.setOnTouchListener(right);
    }

    /**
     * Called from InitiateTask on the Timer thread; only Initiating acts, so a timer that fires
     * after a reset (state Stopped) changes nothing. Layout work is posted with runOnUiThread
     * because this thread cannot touch views.
     */
    public static void startTimingIfInitiating(TimerInputController timer) {
        if (timer.state == TimerState.Initiating) {
            timer.state = TimerState.Initiated;
            timer.phase = HandPhase.ReleaseToStart;
            CubeTimer.TimerCallbacks callback = (CubeTimer.TimerCallbacks) timer.callback;
            CubeTimer cubeTimer = callback.timer;

            cubeTimer.minutes = 0;
            cubeTimer.tenths = 0;
            cubeTimer.seconds = 0;
            cubeTimer.runOnUiThread(new TimerLayoutTask(cubeTimer, 1));
            callback.refresh();
        }
    }

    /**
     * Touches views directly, so it must be called on the UI thread; unlike reset, it also clears
     * handsCovered and stopRequested and restores the grey idle tint that TouchAreaListener uses
     * on release.
     */
    public static void resetAndShowWarning(TimerInputController controller) {
        CubeTimer cubeTimer = ((CubeTimer.TimerCallbacks) controller.callback).timer;

        cubeTimer.progressBar.setVisibility(View.INVISIBLE);
        cubeTimer.progressBar.setProgress(0);
        cubeTimer.leftHand.setColorFilter(Color.parseColor("#a9a9a9"), PorterDuff.Mode.SRC_ATOP);
        cubeTimer.rightHand.setColorFilter(Color.parseColor("#a9a9a9"), PorterDuff.Mode.SRC_ATOP);
        cubeTimer.leftHand.setBackgroundResource(R.drawable.handbg);
        cubeTimer.rightHand.setBackgroundResource(R.drawable.handbg);
        cubeTimer.inputController.handsCovered = false;
        cubeTimer.inputController.stopRequested = false;
        cubeTimer.inputController.state = TimerState.Stopped;
        cubeTimer.inputController.phase = HandPhase.PlaceHands;
        ((CubeTimer.TimerCallbacks) cubeTimer.inputController.callback).refresh();

        // The pending hold timer is cancelled so that a late InitiateTask cannot act after this
        // reset.
        Timer holdTimer = cubeTimer.inputController.holdTimer;

        if (holdTimer != null) {
            holdTimer.cancel();
            cubeTimer.inputController.holdTimer = null;
        }

        // The flag is set before the dialog is built, so the warning appears at most once while
        // warningShown stays true.
        if (!cubeTimer.warningShown) {
            cubeTimer.warningShown = true;

            View view = LayoutInflater.from(cubeTimer).inflate(R.layout.three_finger_warning_alert, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(cubeTimer);

            builder.setView(view);
            builder.setCancelable(false);

            AlertDialog dialog = builder.create();

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(new WarningDismissListener(cubeTimer));

            TextView title = view.findViewById(R.id.Tit);

            // Sizes in sp follow the user's font scale.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            title.setTypeface(cubeTimer.typeface, Typeface.BOLD);

            TextView message = view.findViewById(R.id.Message);

            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            message.setTypeface(cubeTimer.typeface, Typeface.BOLD);

            TextView okButton = view.findViewById(R.id.Butt1);

            okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            okButton.setTypeface(cubeTimer.typeface, Typeface.BOLD);
            // The dialog has three actions: OK closes it, the settings button runs
            // DialogActionClickListener, and the help button runs TimerHelpClickListener, each
            // given the dialog.
            okButton.setOnClickListener(new DismissDialogClickListener2(cubeTimer, dialog, 1));

            TextView settingsButton = view.findViewById(R.id.Butt3);

            settingsButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            settingsButton.setTypeface(cubeTimer.typeface, Typeface.BOLD);
            settingsButton.setText(cubeTimer.getResources().getString(R.string.open_settings));
            settingsButton.setOnClickListener(new DialogActionClickListener(cubeTimer, dialog, 0));

            TextView helpButton = view.findViewById(R.id.Butt2);

            helpButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            helpButton.setTypeface(cubeTimer.typeface, Typeface.BOLD);
            helpButton.setOnClickListener(new TimerHelpClickListener(cubeTimer, dialog));

            if (!cubeTimer.isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Resets only state, phase and the hold timer; hand tints and the two boolean flags are left
     * as they are.
     */
    public final void reset() {
        this.state = TimerState.Stopped;
        this.phase = HandPhase.PlaceHands;
        Timer holdTimer = this.holdTimer;

        if (holdTimer != null) {
            holdTimer.cancel();
            this.holdTimer = null;
        }

        ((CubeTimer.TimerCallbacks) this.callback).refresh();
    }

    public interface TimerCallback {
    }

    /**
     * startTimingIfInitiating moves Initiating to Initiated, and both reset paths return to
     * Stopped.
     */
    public enum TimerState {
        Initiating,
        Initiated,
        Running,
        Stopped
    }

    /**
     * Prompt phases; the reset paths set PlaceHands and initiation sets ReleaseToStart.
     */
    public enum HandPhase {
        PlaceHands,
        PlaceBothHands,
        Hold,
        ReleaseToStart,
        PlaceToStop
    }

    /**
     * Per-hand touch handler. touchState is static, so a second finger seen by either hand's
     * listener marks the shared state that CANCEL checks.
     */
    public static final class TouchAreaListener implements View.OnTouchListener {
        public static int touchState;
        public final Context context;
        public final ImageView view;
        public Rect bounds;
        public Runnable onPress;
        public Runnable onRelease;
        public Runnable onCancel;

        public TouchAreaListener(Context context, ImageView view) {
            super();

            this.context = context;
            this.view = view;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new gesture clears any second-finger mark.
                    touchState = -1;

                    Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);

                    // The VibrationEffect path is taken only above API 26; API 26 itself uses the
                    // older millisecond call.
                    if (Build.VERSION.SDK_INT > 26) {
                        vibrator.vibrate(VibrationFactory.createOneShot(50));
                    } else {
                        vibrator.vibrate(50);
                    }

                    // Bounds are captured in parent coordinates, and MOVE converts event positions
                    // the same way before testing them.
                    this.bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    // Green tint marks a pressed hand until a release path sets it back to grey.
                    this.view.setColorFilter(Color.parseColor("#61ee4d"), PorterDuff.Mode.SRC_ATOP);
                    this.onPress.run();

                    break;
                case MotionEvent.ACTION_MOVE: {
                    // There is no latch here, so every MOVE outside the bounds runs onRelease and
                    // resets the tint again.
                    if (!this.bounds.contains(v.getLeft() + ((int) e.getX()), v.getTop() + ((int) e.getY()))) {
                        this.view.setColorFilter(Color.parseColor("#a9a9a9"), PorterDuff.Mode.SRC_ATOP);
                        this.onRelease.run();
                    }

                    break;
                }
                case MotionEvent.ACTION_UP:
                    touchState = -1;
                    this.view.setColorFilter(Color.parseColor("#a9a9a9"), PorterDuff.Mode.SRC_ATOP);
                    this.onRelease.run();

                    break;
                case MotionEvent.ACTION_CANCEL:
                    // onCancel runs only when a second pointer went down since the last DOWN, UP
                    // or other reset of touchState.
                    if (touchState == 999) {
                        this.onCancel.run();
                    }

                    break;
                // getAction keeps the pointer-index bits, so 261 is ACTION_POINTER_DOWN (5) plus
                // index 1 shifted by 8 (256); a pointer down at any other index falls to default
                // and clears the mark.
                case 261:
                    // second pointer went down
                    touchState = 999;

                    break;
                default:
                    touchState = -1;

                    break;
            }

            // Consuming every event keeps the rest of the gesture coming to this listener.
            return true;
        }
    }
}
