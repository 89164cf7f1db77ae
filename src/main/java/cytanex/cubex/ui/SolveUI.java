/*
 * onCreate filters the moves, builds one label per step in a sliding strip and loads the web cube
 * page. Once the page has loaded, it is given the start state and the duration, and then either
 * play starts or the help opens. Play is a chain of TaskDispatcher beats on handler: startPlay
 * posts the first beat, and each playBeat makes a move through playNextMove and posts the next.
 * playing, step and the handler queue are the shared state, and pausePlayback or the end of the
 * moves stops the chain by clearing the queue.
 */
package cytanex.cubex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.cubex.input.PatternUtils;
import app.dialogs.SharedClickHandler;
import app.listeners.DismissDialogListener;
import app.listeners.SolveDismissListener;
import app.listeners.SolveHelpListener;
import app.listeners.SolvePageClickListener;
import app.listeners.SpeedDialogDismissListener;
import app.listeners.SpeedSeekBarListener;
import app.tasks.LayoutActionRunnable;
import app.tasks.TaskDispatcher;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeWebViewClient;

/**
 * Plays a solution on the web cube. Extras: SOL the moves (String[]), LEN their count, STAT the
 * state they start from. The page is first set to that state; play then makes one move per
 * animationDuration.
 */
public class SolveUI extends AppCompatActivity {
    public static int sharedState;
    public static int STATE;
    public static int classInit;

    public WebView cubeView;
    public boolean playing;
    public String[] moves;
    /** Label 0 stands before the first move; label i shows moves[i - 1]. */
    public List<TextView> moveLabels = new ArrayList<>();
    public String currentMove;
    /** The number of moves made on the cube. */
    public int step;
    public int totalSteps;
    public int speedProgress;
    public int helpPage;
    public float pageWidth;
    public boolean runAfterDismiss;
    /** The forward arrow (one move on) and the back arrow (one move back). */
    public ImageView forwardArrow;
    public ImageView backArrow;
    public TextView statusText;
    public TextView stepText;
    public TextView percentText;
    public TextView playButton;
    public ProgressBar progressBar;
    public View moveStrip;
    public View moveSlot;
    public View animatedView;
    public PatternUtils.AnimationFlagListener slideListener = new PatternUtils.AnimationFlagListener();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solve_ui);
        ArrayList<String> list = new ArrayList<>();
        // Empty strings in SOL are dropped, so moves and the labels skip them.
        for (String move : getIntent().getStringArrayExtra("SOL")) {
            if (move.length() != 0) {
                list.add(move);
            }
        }
        moves = list.toArray(new String[0]);
        // Without LEN the count is the number of kept moves; a LEN larger than that would make
        // moves[i - 1] below run out of range.
        totalSteps = getIntent().getIntExtra("LEN", moves.length);
        cubeView = findViewById(R.id.SolveCube);
        forwardArrow = findViewById(R.id.ResetArrow);
        backArrow = findViewById(R.id.NextArrow);
        statusText = findViewById(R.id.StatusText);
        stepText = findViewById(R.id.StepText);
        percentText = findViewById(R.id.PercentText);
        playButton = findViewById(R.id.PlayButton);
        progressBar = findViewById(R.id.SolveProgress);
        animatedView = findViewById(R.id.MoveText);
        LinearLayout strip = findViewById(R.id.MoveStrip);
        // This is 56 dp converted to pixels: at density 2.0 each label is 112 px wide.
        int width = (int) (56 * getResources().getDisplayMetrics().density);
        for (int i = 0; i <= totalSteps; i++) {
            TextView label = new TextView(this);
            label.setText(i == 0 ? "" : moves[i - 1]);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setTextSize(18);
            strip.addView(label, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            moveLabels.add(label);
        }
        moveStrip = strip;
        // All labels have the same width, so label 0's width is the distance one move slides the
        // strip.
        moveSlot = moveLabels.get(0);
        moveStrip.animate().setListener(slideListener);
        progressBar.setMax(totalSteps);
        stepText.setText("0/" + totalSteps);
        percentText.setText("0%");
        statusText.setText(R.string.paused);
        // At step 0 there is nothing to step back over, so the back arrow starts disabled and
        // dimmed to alpha 55 of 255.
        backArrow.setEnabled(false);
        backArrow.setImageAlpha(55);
        forwardArrow.setOnTouchListener(new PatternUtils.ResetButtonListener(this));
        backArrow.setOnTouchListener(new PatternUtils.NextButtonListener(this));
        playButton.setOnClickListener(v -> {
            // Pausing stops the beats and enables the forward arrow again; play restarts only
            // while moves remain.
            if (playing) {
                playing = false;
                statusText.setText(R.string.paused);
                forwardArrow.setEnabled(true);
                forwardArrow.setImageAlpha(0xff);
                pausePlayback();
            } else if (step < totalSteps) {
                startPlay(v);
            }
        });
        findViewById(R.id.SolAnchor).setOnClickListener(new SharedClickHandler(this, 3));
        cubeView.getSettings().setJavaScriptEnabled(true);
        cubeView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs only after the page has loaded, so the page's script can take the state and
                // the duration. STAT is placed between quotes exactly as it arrives.
                cubeView.evaluateJavascript("cube.setState('" + getIntent().getStringExtra("STAT")
                        + "'); cube.setDuration(" + AppPrefs.AppSettings.animationDuration + ");", null);
                if (AppPrefs.AppFlags.solveHelpSeen) {
                    startPlay(null);
                } else {
                    showHelp(true);
                }
            }
        });
        cubeView.loadUrl("file:///android_asset/vcube/index.html");
    }

    /** Plays the moves left from the current step on; again while playing, it keeps the pace new. */
    public final void startPlay(Object view) {
        playing = true;
        handler.removeCallbacksAndMessages(null);
        statusText.setText(R.string.solving);
        playButton.setText(R.string.pause);
        forwardArrow.setEnabled(false);
        forwardArrow.setImageAlpha(55);
        // Clearing the queue first leaves at most one beat chain, and the first move waits one
        // animationDuration.
        handler.postDelayed(new TaskDispatcher(this, 3), AppPrefs.AppSettings.animationDuration);
    }

    public final void pausePlayback() {
        handler.removeCallbacksAndMessages(null);
        playButton.setText(R.string.play);
    }

    /** One beat of the player: the next move, then the beat after it (a half turn takes two). */
    public final void playBeat() {
        if (playing) {
            playNextMove();
            if (step < totalSteps) {
                // The wait scales with the length of the translated move: a translation two
                // characters long waits 2 × animationDuration, which is 1000 ms at 500.
                handler.postDelayed(new TaskDispatcher(this, 3),
                        AppPrefs.AppSettings.animationDuration * toTwistMove(currentMove).length());
            }
        }
    }

    /** Makes the next move on the cube and moves the labels, the counter and the bar on. */
    public final void playNextMove() {
        // While slideListener.running is set, the beat makes no move and step stays the same.
        // playBeat still posts the next beat, so the same move is tried again then.
        if (slideListener.running) {
            return;
        }
        currentMove = moves[step];
        cubeView.evaluateJavascript("cube.twistQueue.add('" + toTwistMove(currentMove) + "');", null);
        // Slides the strip left by one label width over 200 ms, which brings the next label into
        // the first slot.
        moveStrip.animate().xBy(-moveSlot.getWidth()).setDuration(200).start();
        step++;
        stepText.setText(step + "/" + totalSteps);
        // The percent is an integer rounded down: step 1 of 3 shows 33%, and step 7 of 20 shows
        // 35%.
        percentText.setText(step * 100 / totalSteps + "%");
        progressBar.setProgress(step);
        showMove(currentMove);
        backArrow.setEnabled(true);
        backArrow.setImageAlpha(0xff);
        // At the last move the chain stops by itself, and both play and the forward arrow are shut
        // off.
        if (step == totalSteps) {
            playing = false;
            pausePlayback();
            statusText.setText(R.string.solved);
            forwardArrow.setEnabled(false);
            forwardArrow.setImageAlpha(55);
        }
    }

    public final void showMove(String move) {
        ((TextView) animatedView).setText(move);
        // runOnUiThread runs the action at once when already on the main thread; otherwise it
        // posts the action there.
        runOnUiThread(new LayoutActionRunnable(new UiRunnable(this), 2,
                AnimationUtils.loadAnimation(this, R.anim.alpha_up_arrow)));
    }

    public final String toTwistMove(String move) {
        return CubeWebViewClient.MoveTranslator.toTwists(new String[]{move});
    }

    public final void showSpeedDialog() {
        View layout = getLayoutInflater().inflate(R.layout.solve_speed_alert, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        SeekBar seekBar = layout.findViewById(R.id.SpeedBar);
        TextView timeView = layout.findViewById(R.id.SpeedTime);
        TextView labelView = layout.findViewById(R.id.SpeedLabel);
        // The bar's 0 stands for 250 ms, so a duration of 600 puts it at 350, which reads medium;
        // durations up to 500 ms read fast.
        speedProgress = AppPrefs.AppSettings.animationDuration - 250;
        seekBar.setProgress(speedProgress);
        timeView.setText(AppPrefs.AppSettings.animationDuration + " ms");
        labelView.setText(speedProgress <= 250 ? R.string.fast : speedProgress <= 1250 ? R.string.medium : R.string.slow);
        seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, timeView, labelView));
        layout.findViewById(R.id.CloseButton).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.setOnDismissListener(new SpeedDialogDismissListener(this, seekBar));
        dialog.show();
    }

    /** The three help pages; first is true when they open by themselves, and play starts after them. */
    public final void showHelp(boolean first) {
        // Each opening starts again at page 0 and records whether play should follow when the
        // dialog closes.
        runAfterDismiss = first;
        helpPage = 0;
        // getDimension gives the width in pixels.
        pageWidth = getResources().getDimension(R.dimen.help_page_width);
        View layout = getLayoutInflater().inflate(R.layout.solve_help_alert, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        LinearLayout pager = layout.findViewById(R.id.HelpPager);
        TextView back = layout.findViewById(R.id.HelpBack);
        TextView counter = layout.findViewById(R.id.HelpCounter);
        TextView next = layout.findViewById(R.id.HelpNext);
        // Each help dialog has its own flag listener on its pager, separate from slideListener.
        PatternUtils.AnimationFlagListener pageListener = new PatternUtils.AnimationFlagListener();
        pager.animate().setListener(pageListener);
        next.setOnClickListener(new SolveHelpListener(this, pageListener, back, pager, counter, next, dialog));
        back.setOnClickListener(new SolvePageClickListener(this, pageListener, next, counter, pager, back));
        dialog.setOnDismissListener(new SolveDismissListener(this));
        dialog.show();
    }

    /** Holds the screen for LayoutActionRunnable, which starts an animation on its animatedView. */
    public static final class UiRunnable {
        public final SolveUI solveUI;

        public UiRunnable(SolveUI solveUI) {
            this.solveUI = solveUI;
        }
    }
}
