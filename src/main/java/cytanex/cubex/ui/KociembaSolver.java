/*
 * Runs a two-phase solve for the cube string passed as "STAT" and lists the solutions. onCreate
 * binds the holders and starts a DispatchRunnable on a new thread; that runnable works with this
 * activity's public fields, the SolutionIterator and the static flags. stopSearch sets stopped and
 * tells the iterator to stop, from the stop button or from onDestroy. solve turns one chosen
 * solution into move tokens for SolveUI.
 */
package cytanex.cubex.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.surface.DispatchRunnable;
import cytanex.cubex.R;
import cytanex.cubex.utils.gifimageview.GifImageView;
import kociemba.SolutionIterator;

/**
 * The two-phase solver's screen. It is opened with the cube (STAT) and searches it on a thread
 * (DispatchRunnable): each solution found is a row, newest on top, each shorter than the last,
 * with copy, preview and solve buttons. The search ends when no shorter solution is found, or with
 * the stop button.
 */
public class KociembaSolver extends AppCompatActivity {
    public static boolean FLAG;
    public static boolean ready;
    public static boolean solveRequested;
    public static boolean searchStopped;
    public static boolean searchActive;
    public static boolean stopped;

    public int solutionCount;
    public String currentSolution;
    public String cubeString;
    public List<String> solutions = new ArrayList<>();
    public SolutionIterator search = new SolutionIterator();

    public LinearLayout solutionsContainer;
    public LinearLayout statusLayout;
    public LinearLayout progressLayout;
    public View solutionView;
    public LinearLayout copyButton;
    public LinearLayout previewButton;
    public LinearLayout solveButton;
    public LinearLayout itemsHolder;
    public GifImageView loadingGif;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kociemba_solver);
        // The cube's state comes from the caller; later solve() sends it unchanged to SolveUI as
        // the starting state.
        cubeString = getIntent().getStringExtra("STAT");
        solutionsContainer = findViewById(R.id.SolutionsHolder);
        statusLayout = findViewById(R.id.StatusHolder);
        progressLayout = findViewById(R.id.ProgressHolder);
        TextView stopButton = findViewById(R.id.StopButton);
        stopButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf"));
        stopButton.setOnClickListener(v -> stopSearch());
        // The search runs off the UI thread, so onCreate returns and the screen is drawn while
        // solutions are still being found.
        new Thread(new DispatchRunnable(this, 3)).start();
    }

    /** The search running now answers at once, and the loop ends with the stopped status. */
    public void stopSearch() {
        stopped = true;
        search.stop();
    }

    /** A row's solve button. */
    public void handleSelection(String solution) {
        solve(solution);
    }

    /** Opens the player with the chosen moves on this cube. */
    public void solve(String solution) {
        // Moves are split on single spaces, so the solution string must not have double spaces;
        // LEN is always the array's length.
        String[] moves = solution.split(" ");
        Intent intent = new Intent(this, SolveUI.class);
        intent.putExtra("SOL", moves);
        intent.putExtra("LEN", moves.length);
        intent.putExtra("STAT", cubeString);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops the search before the activity goes, so the background thread is not left
        // searching for a screen that no longer exists.
        stopSearch();
        super.onDestroy();
    }
}
