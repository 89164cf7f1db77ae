/*
 * Loads an algorithm into the WebView cube: it clears cube.manSolved, resets the cube to the saved
 * reset state, queues the move string, and sets up the progress bar with one step per character.
 * It touches WebView and views, so it must run on the UI thread.
 */
package app.cubex.input;

import android.widget.ProgressBar;

import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeWebViewClient;

public final class SolverScriptTask implements Runnable {
    public final CubeWebViewClient solverView;
    public final String mappedAlgorithm;
    public final boolean showProgress;

    public SolverScriptTask(CubeWebViewClient solverView, String mappedAlgorithm, boolean showProgress) {
        this.solverView = solverView;
        this.mappedAlgorithm = mappedAlgorithm;
        this.showProgress = showProgress;
    }

    @Override
    public final void run() {
        solverView.webView.evaluateJavascript("cube.manSolved = false;", null);

        solverView.onReset(AppPrefs.AppSettings.resetState);

        // The move string is placed inside a single-quoted JavaScript literal, so it is passed to
        // the script verbatim.
        solverView.webView.evaluateJavascript("cube.twistQueue.add('" + mappedAlgorithm + "');", null);

        ProgressBar progressBar = solverView.progressBar;

        progressBar.setProgress(0);
        // Progress is counted in characters, so a string such as RUR' gives a maximum of 4.
        progressBar.setMax(mappedAlgorithm.length());

        // The bar is made visible only when asked; otherwise its visibility is left unchanged.
        if (this.showProgress) {
            progressBar.setVisibility(ProgressBar.VISIBLE);
        }
    }
}
