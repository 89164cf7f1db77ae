/*
 * Runs the web cube screen: a CubeWebViewClient shows and turns the cube page, solves states and
 * reports back through three hooks set in onCreate. Each action that moves the cube dims and
 * disables the controls first, and they come back when the page reports it is done, through
 * VCubeRevealRunnable and applyMode. With steps on, the moves of the last playback are kept so
 * they can be turned back and forth one by one. A stopwatch counts tenths in tick and offers to
 * save the solve when stopped; scramble and solve jobs run on lifecycleScope and are cancelled in
 * onDestroy.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.cubex.input.PatternUtils;
import app.dialogs.DialogClickHandler;
import app.dialogs.SpeedDialogClickHandler;
import app.cubex.input.SaveSolveListener;
import app.listeners.AdvancedSolverStartRunnable;
import app.listeners.CubeDismissListener;
import app.listeners.DialogDismissClickListener2;
import app.listeners.ScrambleCoroutineKt;
import app.listeners.SettingsClickListener;
import app.listeners.UiSetupRunnable;
import app.listeners.VCubeDialogClickListener;
import app.listeners.VCubeHelpLongClickListener;
import app.listeners.VCubeMenuClickListener;
import app.listeners.VCubeRevealRunnable;
import app.relaunch.ClickDispatcher;
import app.tasks.MultiTaskRunnable;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeHost;
import cytanex.cubex.utils.CubeWebViewClient;
import cytanex.cubex.utils.SolveHistoryArchive;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The 3D cube: the web cube page with Scramble, Solve and Reset under it, the menu (algorithm,
 * pattern, save pattern, timer, history, zoom, settings, help) and a stopwatch whose solves are
 * saved by name.
 */
public class VCube extends AppCompatActivity {
    public static int classInit;
    public static int requestCode;
    public static int sharedState;
    public static int STATE;

    /** Jobs of this screen; cancelled when it is destroyed. */
    public final CoroutineScope lifecycleScope = CoroutineScopeKt.MainScope();

    public CubeWebViewClient webViewClient;
    public Typeface font;
    public Dialog dialog;
    public Dialog patternDialog;
    public Job solutionJob;
    public Job applyJob;

    /** Scramble, Solve and Reset under the cube, and the menu button. */
    public TextView scrambleButton;
    public TextView solveButton;
    public TextView resetButton;
    public View optionsButton;
    /** Whether Scramble and Reset were enabled when the solver dialog, which disables them, opened. */
    public boolean scrambleButtonEnabled;
    public boolean resetButtonEnabled;

    public View topView;
    public View middleView;
    public View cubeView;
    public View firstRow;
    public View secondRow;
    public View thirdRow;
    public View bottomPanel;
    public View slidingPanel;
    public Integer cubeWidth;
    public int cubeHeight;
    public int totalHeight;

    /** The stopwatch: minutes, seconds, tenths and its start/stop button. */
    public ImageView playButton;
    public TextView minutesText;
    public TextView secondsText;
    public TextView tenthsText;
    public Timer playTimer;
    public int minutes;
    public int seconds;
    public int tenths;
    public int fourthCount;
    public int moveCount;

    public boolean busy;
    public boolean skipEnable;
    public boolean menuLocked;
    public boolean timerShown;
    public boolean timerRunning;
    public boolean zoomed;
    public boolean playing;
    public boolean stopRequested;
    public boolean pauseRequested;
    public boolean isSolving;
    public boolean solverDialogOpen;
    public boolean stepsLoaded;
    /** The colours the page was styled with. */
    private String colorScheme;
    /** The moves last played with steps on, and how many of them are turned now. */
    public List<String> steps = new ArrayList<>();
    public int step;
    public TextView stepText;
    public boolean advPending;
    public boolean friendPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vcube);
        font = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        // The colour key is taken now so onResume can tell whether the settings changed it while
        // this screen was away.
        colorScheme = colorScheme();
        topView = findViewById(R.id.TopView);
        middleView = findViewById(R.id.MiddleView);
        cubeView = findViewById(R.id.CubeHolder);
        bottomPanel = findViewById(R.id.BottomPanel);
        slidingPanel = findViewById(R.id.TimerPanel);
        scrambleButton = findViewById(R.id.ScrambleButton);
        solveButton = findViewById(R.id.SolveButton);
        resetButton = findViewById(R.id.ResetButton);
        optionsButton = findViewById(R.id.Veyu);
        playButton = findViewById(R.id.PlayButton);
        minutesText = findViewById(R.id.MinutesText);
        secondsText = findViewById(R.id.SecondsText);
        tenthsText = findViewById(R.id.TenthsText);
        for (TextView control : new TextView[]{scrambleButton, solveButton, resetButton}) {
            control.setTypeface(font, Typeface.BOLD);
        }

        webViewClient = new CubeWebViewClient(this, findViewById(R.id.CubeWeb), findViewById(R.id.MoveProgress), 0);
        // While moves play the controls are off; afterwards they come back.
        webViewClient.onSolveStart = () -> {
            // The move list is copied on the calling thread before being handed to the UI thread,
            // so the steps keep the moves as they were when playing began. With steps off the list
            // is empty, which hides the step panel.
            List<String> recorded = webViewClient.showSteps ? new ArrayList<>(webViewClient.moveList) : new ArrayList<>();
            runOnUiThread(() -> {
                disableControls();
                loadSteps(recorded);
            });
            // The hooks are Kotlin functions returning Unit, so each lambda ends by returning
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        // With steps on, each move played is named as it turns, and afterwards the moves can be
        // stepped back and forth.
        webViewClient.onMoveStep = () -> {
            runOnUiThread(() -> {
                // Raised on the UI thread, where loadSteps also resets the counter, so a reset and
                // the moves reported after it apply in the order they were posted.
                step++;
                showStep();
            });
            return Unit.INSTANCE;
        };
        webViewClient.onReset = () -> {
            // Forward stepping unlocks only when this hook fires with moves recorded; with an
            // empty list nextStep stays inert.
            runOnUiThread(() -> stepsLoaded = !steps.isEmpty());
            runOnUiThread(new VCubeRevealRunnable(false, this));
            return Unit.INSTANCE;
        };
        stepText = findViewById(R.id.StepText);
        findViewById(R.id.StepBack).setOnClickListener(new DialogClickHandler(this, 4));
        findViewById(R.id.StepNext).setOnClickListener(new SpeedDialogClickHandler(this, 3));

        optionsButton.setOnClickListener(new VCubeMenuClickListener(this, 0));
        scrambleButton.setOnClickListener(v -> {
            disableControls();
            // The scramble runs on the IO dispatcher inside lifecycleScope, so leaving the screen
            // cancels it along with the other jobs.
            BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ScrambleCoroutineKt.scrambleCoroutine(this, continuation));
        });
        solveButton.setOnClickListener(v -> showSolver());
        resetButton.setOnClickListener(v -> {
            disableControls();
            // Reset runs on a plain thread outside lifecycleScope, so onDestroy does not cancel
            // it.
            new Thread(() -> webViewClient.resetView(0)).start();
        });
        playButton.setOnClickListener(new SettingsClickListener(this, 2));
    }

    /** The twists turn at the speed the settings hold, also after they were changed. */
    @Override
    protected void onResume() {
        super.onResume();
        // Before the page has loaded there is nothing to set; applyMode sets the speed once the
        // page is up.
        if (webViewClient.pageLoaded) {
            webViewClient.setTwistDuration(AppPrefs.AppSettings.speed);
        }
        // Colours changed in the settings reach the page's style at the next reset or opening.
        if (!colorScheme().equals(colorScheme)) {
            // The stored key is updated first, so a later resume with the same settings does not
            // flag the style again.
            colorScheme = colorScheme();
            webViewClient.needsStyleReset = true;
            runOnUiThread(new UiSetupRunnable(this, 2));
        }
    }

    private static String colorScheme() {
        // Joins the flag and the list's text, so any change to either gives a different key;
        // turning custom colours on, for example, changes the first word from false to true.
        return AppPrefs.AppSettings.useCustomColors + " " + AppPrefs.Palette.colorHexes;
    }

    @Override
    protected void onDestroy() {
        // Cancels the scramble, the solver and any other job of lifecycleScope before the views go
        // away.
        CoroutineScopeKt.cancel(lifecycleScope, null);
        // The stopwatch timer may never have been created on this screen.
        if (playTimer != null) {
            playTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first undoes the zoom and unlocks the menu, and leaves the screen only when not
        // zoomed.
        if (zoomed) {
            zoomed = false;
            menuLocked = false;
            cubeView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
            return;
        }
        super.onBackPressed();
    }

    private void disableControls() {
        // The menu button is dimmed too, so nothing can start a second action while moves play;
        // Solve is included even when it was already off.
        for (View control : new View[]{scrambleButton, solveButton, resetButton, optionsButton}) {
            control.setEnabled(false);
            control.animate().alpha(0.3f).setDuration(200L).start();
        }
    }

    /** The sticker colour of a state letter (g o b r y w), in the colours the web cube shows. */
    public static int colorFor(char c) {
        // The letter's place in "gobryw" is the face index. For example, 'b' gives 2, so the
        // colour is #0061FF by default, or entry 2 of the custom list, which must hold six colours
        // in that order.
        int face = "gobryw".indexOf(c);
        if (face < 0) {
            return Color.GRAY;
        }
        String hex = AppPrefs.AppSettings.useCustomColors ? AppPrefs.Palette.colorHexes.get(face)
                : new String[]{"#00AA00", "#FF6600", "#0061FF", "#FF0000", "#EEDD00", "#EEEEEE"}[face];
        return Color.parseColor(hex);
    }

    /** A long press on a pattern row tells its name. */
    public static void handleLongPress(VCube cube, View view) {
        CharSequence key = view.getContentDescription();
        // Built-in patterns are found by content description; anything else is a saved pattern
        // whose tag must be the Integer index into patternNames.
        Integer index = key != null ? PatternUtils.patternIndices.get(key.toString()) : null;
        String name;
        if (index != null) {
            name = PatternUtils.getPatternName(index, cube);
        } else {
            name = AppPrefs.Palette.patternNames.get((Integer) view.getTag());
        }
        Toast.makeText(cube, name, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mode 1: the cube state is read from the page, solved by the Fridrich solver and the solution
     * played, whichever way the centres stand. Other modes only bring the controls back once a job has ended.
     */
    public static void runSolver(VCube cube, int mode) {
        if (mode != 1) {
            applyMode(cube, mode);
            return;
        }
        // Kept in solutionJob so the running solve can be referred to later; it runs on the IO
        // dispatcher, off the UI thread.
        cube.solutionJob = BuildersKt.launch(cube.lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Slice turns move the centres: the solver gets the cube with each colour named after
            // the centre it has now, and solving that solves the cube as it stands.
            String state = cube.webViewClient.evalJsString();
            // Indices 4, 13, 22, 31, 40 and 49 are the middle sticker of each nine-sticker face in
            // the 54-letter state, in face order.
            String centres = "" + state.charAt(4) + state.charAt(13) + state.charAt(22) + state.charAt(31)
                    + state.charAt(40) + state.charAt(49);
            StringBuilder named = new StringBuilder();
            for (char sticker : state.toCharArray()) {
                // Each sticker is renamed after its face's centre: if the first face's centre
                // reads 'w', every 'w' becomes 'g'. Every letter in the state must be one of the
                // six centres.
                named.append("gobryw".charAt(centres.indexOf(sticker)));
            }
            // The renamed state goes to the solver with code 2; the result is read as moves
            // separated by spaces.
            String solution = cube.webViewClient.solve(2, named.toString());
            String[] moves = StringsKt.split(StringsKt.trim(solution).toString(), new String[]{" "}, false, 0)
                    .stream().filter(move -> move.length() > 0).toArray(String[]::new);
            // An empty solution leaves nothing to play, so the controls are revealed here rather
            // than after playback.
            if (moves.length > 0) {
                cube.webViewClient.playMoves(moves, false, true);
            } else {
                cube.runOnUiThread(new VCubeRevealRunnable(false, cube));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * After the page loads (mode 0 and 1) or a solver dialog closes (mode 2): the controls come
     * back; Solve only after a scramble (mode 0 is a solved cube).
     */
    public static void applyMode(VCube cube, int mode) {
        // Both solver flags are cleared first, so the cube counts as idle again.
        cube.isSolving = false;
        cube.solverDialogOpen = false;
        // The speed is set again here, because onResume skips it until the page has loaded.
        cube.webViewClient.setTwistDuration(AppPrefs.AppSettings.speed);
        cube.runOnUiThread(new VCubeRevealRunnable(false, cube));
        // Posted after the reveal runnable, so Solve ends up dimmed and off whatever that runnable
        // set; a solved cube has nothing to solve.
        if (mode == 0) {
            cube.runOnUiThread(() -> {
                cube.solveButton.setEnabled(false);
                cube.solveButton.animate().alpha(0.3f).setDuration(200L).start();
            });
        }
    }

    /**
     * The solver dialog: Fridrich or the two-phase solver, which lists its solutions. The choice is
     * kept as the solver setting.
     */
    private void showSolver() {
        // While the cube turns, the dialog is refused with a message, and no flag or button is
        // changed.
        if (webViewClient.busy) {
            Toast.makeText(this, getString(R.string.cube_is_moving), Toast.LENGTH_SHORT).show();
            return;
        }
        isSolving = true;
        solverDialogOpen = true;
        View root = getLayoutInflater().inflate(R.layout.vcube_solver, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(root);
        AlertDialog solverDialog = builder.create();
        solverDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView titleImage = root.findViewById(R.id.SolverImage);
        // Scramble and Reset are recorded before they are turned off, so their earlier state can
        // be given back when the dialog closes.
        scrambleButtonEnabled = scrambleButton.isEnabled();
        resetButtonEnabled = resetButton.isEnabled();
        scrambleButton.setEnabled(false);
        resetButton.setEnabled(false);
        solverDialog.setOnDismissListener(new CubeDismissListener(titleImage, this));
        root.findViewById(R.id.SolverHelp).setOnClickListener(new ClickDispatcher(this, 4));
        root.findViewById(R.id.SolverHelp).setOnLongClickListener(new VCubeHelpLongClickListener(this));
        root.findViewById(R.id.FridButton).setOnClickListener(v -> {
            // Both solver buttons post the same runnable; only the saved advancedSolver setting
            // differs, and it is saved before the posted runnable runs.
            AppPrefs.AppSettings.advancedSolver = false;
            AppPrefs.save(this);
            root.post(new AdvancedSolverStartRunnable(root, this, solverDialog, builder, titleImage, font));
        });
        root.findViewById(R.id.AdvButton).setOnClickListener(v -> {
            AppPrefs.AppSettings.advancedSolver = true;
            AppPrefs.save(this);
            root.post(new AdvancedSolverStartRunnable(root, this, solverDialog, builder, titleImage, font));
        });
        root.findViewById(R.id.Butt1).setOnClickListener(v -> root.post(new MultiTaskRunnable(root, this, solverDialog, 2)));
        // A dialog shown by a finishing activity has no window to attach to, so it is skipped
        // then.
        if (!isFinishing()) {
            solverDialog.show();
        }
    }

    /** Puts the web cube in the given 54-letter state. */
    public void applyPattern(String state) {
        // The state goes to the page through onReset. Solve is then turned on at full alpha,
        // undoing the dimming that mode 0 of applyMode applies to a solved cube.
        webViewClient.onReset(state);
        solveButton.setEnabled(true);
        solveButton.animate().alpha(1.0f).setDuration(200L).start();
    }

    /** A saved pattern row: its content description is the state followed by "Saved". */
    public void customPatternClick(View view) {
        // The five letters of "Saved" are cut off: a 59-character description leaves its first 54
        // letters, the state.
        String description = view.getContentDescription().toString();
        applyPattern(description.substring(0, description.length() - "Saved".length()));
        // patternDialog is null when no pattern dialog was opened, and a finishing activity skips
        // the dismiss.
        if (!isFinishing() && patternDialog != null) {
            patternDialog.dismiss();
        }
    }

    /** Shows or hides the stopwatch. */
    public void toggleTimer() {
        timerShown = !timerShown;
        // GONE rather than INVISIBLE, so the layout takes back the panel's space while it is
        // hidden.
        slidingPanel.setVisibility(timerShown ? View.VISIBLE : View.GONE);
    }

    public void zoom() {
        // The menu stays locked until back undoes the zoom.
        zoomed = true;
        menuLocked = true;
        cubeView.animate().scaleX(1.3f).scaleY(1.3f).setDuration(200L).start();
    }

    private void loadSteps(List<String> recorded) {
        // A new playback replaces the previous steps, so stepping always refers to the latest
        // moves.
        steps = recorded;
        step = 0;
        // stepsLoaded stays false until the web client's onReset hook sets it, so nextStep waits
        // for the playback to finish.
        stepsLoaded = false;
        // With nothing recorded, the step panel is removed from the layout.
        findViewById(R.id.StepPanel).setVisibility(recorded.isEmpty() ? View.GONE : View.VISIBLE);
        showStep();
    }

    /** The move last turned and how far into the moves it is, e.g. "R' 3/20". */
    private void showStep() {
        // At step 0 no move is named, giving "  0/20".
        stepText.setText((step > 0 ? steps.get(step - 1) : "") + "  " + step + "/" + steps.size());
    }

    /** Turns back the move last turned. */
    public void previousStep() {
        if (step > 0) {
            // The inverse of the last turned move is translated to the page's twist notation and
            // queued on its twistQueue. Stepping back does not wait for stepsLoaded.
            String undo = PatternUtils.reverseMoves(1, steps.get(step - 1)).trim();
            webViewClient.webView.evaluateJavascript("cube.twistQueue.add('"
                    + CubeWebViewClient.MoveTranslator.toTwists(new String[]{undo}) + "');", null);
            step--;
            showStep();
        }
    }

    /** Turns the next move, once the moves have been played. */
    public void nextStep() {
        // steps.get(step) is the move after the last turned one, since step counts the moves
        // turned: at 3/20 it plays index 3, the fourth move.
        if (stepsLoaded && step < steps.size()) {
            webViewClient.webView.evaluateJavascript("cube.twistQueue.add('"
                    + CubeWebViewClient.MoveTranslator.toTwists(new String[]{steps.get(step)}) + "');", null);
            step++;
            showStep();
        }
    }

    /** The timer was disabled while it ran: it stops and is hidden. */
    public void onPlaybackStopped() {
        // Clearing timerRunning first makes any tick still queued return at once.
        timerRunning = false;
        playButton.setEnabled(true);
        playButton.setImageResource(R.drawable.play);
        if (timerShown) {
            toggleTimer();
        }
    }

    /** The stopwatch button: asks to start it, or stops it and offers to save the solve. */
    public void onStopwatchClick() {
        // When not playing, the button only asks; starting happens in the dialog's listeners.
        if (!playing) {
            View alertView = getLayoutInflater().inflate(R.layout.invalid_cam_input_alert, null);
            AlertDialog startDialog = new AlertDialog.Builder(this).setView(alertView).create();
            startDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ((TextView) alertView.findViewById(R.id.Tit)).setText(getString(R.string.toggle_timer));
            ((TextView) alertView.findViewById(R.id.Message)).setText(getString(R.string.start_timer));
            TextView closeButton = alertView.findViewById(R.id.Butt1);
            closeButton.setText(getString(R.string.close));
            closeButton.setOnClickListener(new VCubeDialogClickListener(this, startDialog, 1));
            TextView startButton = alertView.findViewById(R.id.Butt2);
            startButton.setText(getString(R.string.start));
            startButton.setOnClickListener(new VCubeDialogClickListener(this, startDialog, 0));
            if (!isFinishing()) {
                startDialog.show();
            }
            return;
        }
        // Both flags are cleared before the timer is cancelled, so a tick already posted does
        // nothing.
        playing = false;
        timerRunning = false;
        playTimer.cancel();
        playButton.setImageResource(R.drawable.play);
        // Unlike disableControls, this brings all four controls back to full alpha, Solve
        // included.
        for (View control : new View[]{scrambleButton, solveButton, resetButton, optionsButton}) {
            control.setEnabled(true);
            control.animate().alpha(1.0f).setDuration(200L).start();
        }
        View saveView = getLayoutInflater().inflate(R.layout.save_solve_alert, null);
        AlertDialog saveDialog = new AlertDialog.Builder(this).setView(saveView).create();
        // The message shows the stopwatch texts as they stand, for example "1 : 05 : 3".
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) saveView.findViewById(R.id.Message)).setText(minutesText.getText() + " : " + secondsText.getText()
                + " : " + tenthsText.getText());
        AutoCompleteTextView nameInput = saveView.findViewById(R.id.NameText);
        saveView.findViewById(R.id.Butt1).setOnClickListener(new DialogDismissClickListener2(this, saveDialog));
        saveView.findViewById(R.id.Butt2).setOnClickListener(new SaveSolveListener(new CubeHost(this), nameInput,
                new SolveHistoryArchive(AppPrefs.AppFlags.savedSolves), saveDialog));
        if (!isFinishing()) {
            saveDialog.show();
        }
    }

    /** One stopwatch tick (a tenth of a second), on the UI thread; none once it is stopped. */
    public void tick() {
        if (!timerRunning) {
            return;
        }
        // Tenths carry into seconds first and seconds into minutes after. From 1:59.9 one tick
        // gives tenths 10 -> 0, seconds 60 -> 0 and minutes 2, shown as "2", "00" and "0".
        tenths++;
        if (tenths == 10) {
            tenths = 0;
            seconds++;
        }
        if (seconds == 60) {
            seconds = 0;
            minutes++;
        }
        minutesText.setText(String.valueOf(minutes));
        secondsText.setText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        tenthsText.setText(String.valueOf(tenths));
    }
}
