/*
 * Runs a two-hand speed-cubing timer screen and keeps its time display, hold phase and saved
 * solves in step. onCreate binds the views, wires the top buttons and the long press, builds a
 * TimerInputController fed by TimerCallbacks, and posts a CubeTimerTask once the view is attached.
 * The controller's state and phase are shared with this class: beginHold moves to Initiating and
 * schedules the end of the hold, startTimer records startTime, showTime derives the digits from it
 * only while Running, and stopTiming sets Stopped and appends the solve to the serialized archive
 * in AppPrefs. Callbacks from the controller, some on the hold timer's thread, reach the views
 * through runOnUiThread.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.cubex.input.TimerInputController;
import app.listeners.CubeTimerProgressRunnable;
import app.listeners.CubeTimerRunnable;
import app.listeners.CubeTimerScrambleRunnable;
import app.listeners.CubeTimerTask;
import app.listeners.DismissTimerDialogListener;
import app.listeners.MarkDnfClickListener;
import app.listeners.ScrambleDialogRunnable;
import app.listeners.TimerLayoutTask;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.SolveTimesArchive;

/**
 * The two-hand timer: both hands held start the hold, releasing starts the time, a touch stops it
 * and the solve is added to AppFlags.timesData. A scramble with its net comes from the scramble
 * dialog.
 */
public class CubeTimer extends AppCompatActivity {
    /** Hold time in ms before a release starts the timer (the hold bar fills in this time). */
    public static final long HOLD_DELAY = 500L;
    public static int requestCode;
    public static int STATE;
    public static int classInit;

    /**
     * Its state and phase are read and written by showTime, beginHold and stopTiming; it is only
     * created near the end of onCreate, which is why showTime checks it for null.
     */
    public TimerInputController inputController;
    /**
     * These three digits are recomputed only while the state is Running, so after a stop they keep
     * the final time on screen.
     */
    public int minutes;
    public int seconds;
    public int tenths;
    /**
     * SystemClock.uptimeMillis at the start of timing; uptime is not moved by wall-clock changes,
     * so the elapsed time cannot jump when the user changes the date or time.
     */
    public long startTime;
    public boolean warningShown;
    public Typeface typeface;
    /**
     * Points at the same ProgressBar as holdProgress (set in onCreate), so hiding it in
     * ScrambleTask also hides the hold bar.
     */
    public ProgressBar progressBar;
    public ProgressBar holdProgress;
    public ImageView leftHand;
    public ImageView rightHand;
    public TextView minutesText;
    public TextView secondsText;
    public TextView tenthsText;
    public TextView instructionText;
    public View leftPin;
    public View rightPin;
    public float leftEdgeX;
    public float rightEdgeX;
    public boolean prepared;
    public boolean started;
    public View hintView;
    public View fadeOverlay;
    public View newButton;
    public TextView algorithmLabel;
    /**
     * Must be set before bindScrambleViews runs, because that method looks up the hint text and
     * fade overlay inside it.
     */
    public View innerCubeHolder;
    /**
     * After bindScrambleViews, stickerN and facelet(N-1) refer to the same view, so code may use
     * either numbering.
     */
    public View sticker1;
    public View sticker2;
    public View sticker3;
    public View sticker4;
    public View sticker5;
    public View sticker6;
    public View sticker7;
    public View sticker8;
    public View sticker9;
    public View sticker10;
    public View sticker11;
    public View sticker12;
    public View sticker13;
    public View sticker14;
    public View sticker15;
    public View sticker16;
    public View sticker17;
    public View sticker18;
    public View sticker19;
    public View sticker20;
    public View sticker21;
    public View sticker22;
    public View sticker23;
    public View sticker24;
    public View sticker25;
    public View sticker26;
    public View sticker27;
    public View sticker28;
    public View sticker29;
    public View sticker30;
    public View sticker31;
    public View sticker32;
    public View sticker33;
    public View sticker34;
    public View sticker35;
    public View sticker36;
    public View sticker37;
    public View sticker38;
    public View sticker39;
    public View sticker40;
    public View sticker41;
    public View sticker42;
    public View sticker43;
    public View sticker44;
    public View sticker45;
    public View sticker46;
    public View sticker47;
    public View sticker48;
    public View sticker49;
    public View sticker50;
    public View sticker51;
    public View sticker52;
    public View sticker53;
    public View sticker54;
    /**
     * Null until bindScrambleViews copies the sticker references into them.
     */
    public View facelet0;
    public View facelet1;
    public View facelet2;
    public View facelet3;
    public View facelet4;
    public View facelet5;
    public View facelet6;
    public View facelet7;
    public View facelet8;
    public View facelet9;
    public View facelet10;
    public View facelet11;
    public View facelet12;
    public View facelet13;
    public View facelet14;
    public View facelet15;
    public View facelet16;
    public View facelet17;
    public View facelet18;
    public View facelet19;
    public View facelet20;
    public View facelet21;
    public View facelet22;
    public View facelet23;
    public View facelet24;
    public View facelet25;
    public View facelet26;
    public View facelet27;
    public View facelet28;
    public View facelet29;
    public View facelet30;
    public View facelet31;
    public View facelet32;
    public View facelet33;
    public View facelet34;
    public View facelet35;
    public View facelet36;
    public View facelet37;
    public View facelet38;
    public View facelet39;
    public View facelet40;
    public View facelet41;
    public View facelet42;
    public View facelet43;
    public View facelet44;
    public View facelet45;
    public View facelet46;
    public View facelet47;
    public View facelet48;
    public View facelet49;
    public View facelet50;
    public View facelet51;
    public View facelet52;
    public View facelet53;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.cube_timer);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf");
        holdProgress = findViewById(R.id.HoldProgress);
        progressBar = holdProgress;
        leftHand = findViewById(R.id.LeftHand);
        rightHand = findViewById(R.id.RightHand);
        leftPin = findViewById(R.id.LeftPin);
        rightPin = findViewById(R.id.RightPin);
        minutesText = findViewById(R.id.Minutes);
        secondsText = findViewById(R.id.Seconds);
        tenthsText = findViewById(R.id.Tenths);
        instructionText = findViewById(R.id.Instruction);
        // Each top button builds its runnable on the click and runs it at once on the UI thread;
        // nothing is posted or threaded here.
        findViewById(R.id.BackButton).setOnClickListener(v -> new CubeTimerProgressRunnable(this, 0).run());
        findViewById(R.id.HelpButton).setOnClickListener(v -> new CubeTimerScrambleRunnable(this, 0).run());
        findViewById(R.id.StatsButton).setOnClickListener(v -> new CubeTimerRunnable(this, 0).run());
        findViewById(R.id.ScrambleButton).setOnClickListener(v -> new ScrambleDialogRunnable(this, 0).run());
        // showSolveMenu always returns true, which consumes the long press so no ordinary click is
        // delivered after it.
        findViewById(R.id.TimerHolder).setOnLongClickListener(v -> showSolveMenu());
        // Built after the hand views are bound, because the controller receives them.
        inputController = new TimerInputController(this, leftHand, rightHand, new TimerCallbacks(this));
        // Posted rather than run, so the task runs on the UI thread after onCreate returns and the
        // timer holder is attached.
        findViewById(R.id.TimerHolder).post(new CubeTimerTask(this, 0));
    }

    /** Shows the phase text and the digits. */
    public void prepare() {
        showTime();
        // Runs after showTime, so the digits are already current when the layout task runs.
        new TimerLayoutTask(this, 0).run();
    }

    /**
     * The running flag is not used; the instruction comes from hand_phases indexed by the phase's
     * ordinal, so that array must list its strings in the same order as HandPhase.
     */
    public void updateState(boolean running) {
        showTime();
        instructionText.setText(getResources().getStringArray(R.array.hand_phases)[inputController.phase.ordinal()]);
    }

    /** Starts the digits at 0 : 00 : 0 and their 100 ms ticks. */
    public void startTimer() {
        // Set before the tick runnable starts, so the first reading after the start is close to 0
        // : 00 : 0.
        startTime = SystemClock.uptimeMillis();
        new CubeTimerRunnable(this, 1).run();
    }

    /** Works the digits out from the time since startTimer. */
    public void showTime() {
        // Outside Running the stored digits are shown unchanged. Example while running: 83456 ms
        // elapsed gives 83456 / 60000 = 1 minute, 83456 / 1000 % 60 = 23 seconds and 83456 / 100 %
        // 10 = 4 tenths.
        if (inputController != null && inputController.state == TimerInputController.TimerState.Running) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            minutes = (int) (elapsed / 60000);
            seconds = (int) (elapsed / 1000 % 60);
            tenths = (int) (elapsed / 100 % 10);
        }
        minutesText.setText(String.valueOf(minutes));
        // Seconds are padded to two digits, so 5 shows as "05" and the display reads 1 : 05 : 4.
        secondsText.setText(String.format("%02d", seconds));
        tenthsText.setText(String.valueOf(tenths));
    }

    /** Both hands down while stopped: the hold starts and task ends it after HOLD_DELAY. */
    public void beginHold(TimerTask task) {
        // The state changes before the bar and the timer, so a callback that fires during the hold
        // already sees Initiating and Hold.
        inputController.state = TimerInputController.TimerState.Initiating;
        inputController.phase = TimerInputController.HandPhase.Hold;
        holdProgress.setProgress(0);
        holdProgress.setVisibility(View.VISIBLE);
        // The bar is filled from its own thread, so the UI thread is not blocked during the 500 ms
        // hold.
        new Thread(new CubeTimerProgressRunnable(this, 1)).start();
        inputController.holdTimer = new Timer();
        // A new Timer is made for every hold and kept on the controller; its task runs once, on
        // the Timer's own thread, after HOLD_DELAY.
        inputController.holdTimer.schedule(task, HOLD_DELAY);
    }

    /** A touch while running: the time stops and the solve is saved. */
    public void stopTiming() {
        // This must come before the state changes to Stopped: showTime only recomputes the digits
        // while Running, so the final time would otherwise be lost.
        showTime();
        // The full milliseconds are stored, while the string below keeps only tenths; for example,
        // 83456 ms is saved with the text 1:23.4.
        long elapsed = SystemClock.uptimeMillis() - startTime;
        inputController.state = TimerInputController.TimerState.Stopped;
        inputController.phase = TimerInputController.HandPhase.PlaceHands;
        // The archive is rebuilt from its serialized string, then five parallel lists each get one
        // entry at the same index; they must stay the same length.
        SolveTimesArchive archive = new SolveTimesArchive(AppPrefs.AppFlags.timesData);
        archive.Dates.add(new Date().toString());
        archive.TimeStrings.add(minutes + ":" + String.format("%02d", seconds) + "." + tenths);
        archive.TimeInMillis.add(elapsed);
        // A new solve has no penalty and is not a DNF; the long-press menu's first button is the
        // route to marking one.
        archive.Penalities.add(0L);
        archive.DNFs.add(false);
        archive.TotalSolves++;
        // Statistics are updated before serializing, so the saved string already includes the new
        // solve.
        archive.updateStatistics();
        AppPrefs.AppFlags.timesData = archive.getSerializedString();
        AppPrefs.save(this);
    }

    /** The binds of the scramble dialog's views that its runnable leaves out; facelet(i) is sticker(i+1). */
    public void bindScrambleViews() {
        // Reads from innerCubeHolder, so that view must already be bound.
        hintView = innerCubeHolder.findViewById(R.id.HintText);
        fadeOverlay = innerCubeHolder.findViewById(R.id.FadeOverlay);
        facelet0 = sticker1;
        facelet1 = sticker2;
        facelet2 = sticker3;
        facelet3 = sticker4;
        facelet4 = sticker5;
        facelet5 = sticker6;
        facelet6 = sticker7;
        facelet7 = sticker8;
        facelet8 = sticker9;
        facelet9 = sticker10;
        facelet10 = sticker11;
        facelet11 = sticker12;
        facelet12 = sticker13;
        facelet13 = sticker14;
        facelet14 = sticker15;
        facelet15 = sticker16;
        facelet16 = sticker17;
        facelet17 = sticker18;
        facelet18 = sticker19;
        facelet19 = sticker20;
        facelet20 = sticker21;
        facelet21 = sticker22;
        facelet22 = sticker23;
        facelet23 = sticker24;
        facelet24 = sticker25;
        facelet25 = sticker26;
        facelet26 = sticker27;
        facelet27 = sticker28;
        facelet28 = sticker29;
        facelet29 = sticker30;
        facelet30 = sticker31;
        facelet31 = sticker32;
        facelet32 = sticker33;
        facelet33 = sticker34;
        facelet34 = sticker35;
        facelet35 = sticker36;
        facelet36 = sticker37;
        facelet37 = sticker38;
        facelet38 = sticker39;
        facelet39 = sticker40;
        facelet40 = sticker41;
        facelet41 = sticker42;
        facelet42 = sticker43;
        facelet43 = sticker44;
        facelet44 = sticker45;
        facelet45 = sticker46;
        facelet46 = sticker47;
        facelet47 = sticker48;
        facelet48 = sticker49;
        facelet49 = sticker50;
        facelet50 = sticker51;
        facelet51 = sticker52;
        facelet52 = sticker53;
        facelet53 = sticker54;
    }

    private boolean showSolveMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.solve_menu_alert, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows behind the dialog's contents.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The first button gets a MarkDnfClickListener and the second a
        // DismissTimerDialogListener; both get the dialog so they can close it.
        view.findViewById(R.id.Butt1).setOnClickListener(new MarkDnfClickListener(this, dialog));
        view.findViewById(R.id.Butt2).setOnClickListener(new DismissTimerDialogListener(this, dialog, 0));
        dialog.show();
        return true;
    }

    /**
     * Static and only delegates, so code outside the activity can map a state letter to a colour
     * through ManualInput.
     */
    public static int colorFor(char c) {
        return ManualInput.colorForStateChar(c);
    }

    /** Turns state (54 letters) by one move: R, R' or R2 and the like, as the solver turns its cube. */
    public static void applyMove(String move, char[] state) {
        PatternSolver.applyMove(move, state);
    }

    /** The end of a scramble: the bar goes and the net shows. */
    public static final class ScrambleTask implements Runnable {
        /**
         * run() needs the timer's newButton to be bound before it is called.
         */
        public final CubeTimer timer;

        public ScrambleTask(CubeTimer timer) {
            this.timer = timer;
        }

        @Override
        public void run() {
            timer.progressBar.setVisibility(View.INVISIBLE);
            timer.newButton.setEnabled(true);
            // The button is re-enabled before the dialog runnable runs.
            new ScrambleDialogRunnable(timer, 1).run();
        }
    }

    /**
     * Passed to TimerInputController in onCreate; every state change it reports ends in
     * updateState on the UI thread.
     */
    public static final class TimerCallbacks implements TimerInputController.TimerCallback {
        public final CubeTimer timer;

        public TimerCallbacks(CubeTimer timer) {
            this.timer = timer;
        }

        /** Shows the instruction of the current phase; called from the hold timer's thread too. */
        public void refresh() {
            // runOnUiThread runs the update at once when already on the UI thread, and posts it
            // otherwise, so callers on the hold timer's thread never touch views directly.
            timer.runOnUiThread(() -> timer.updateState(false));
        }

        public void onStateChanged() {
            refresh();
        }
    }
}
