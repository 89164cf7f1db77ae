/*
 * Drives a cube page shown in a WebView. The constructor copies the page's HTML, CSS and scripts
 * from the app assets into the files folder, writes a color stylesheet and loads index.html with
 * JavaScript on. playMoves turns standard notation into single-letter twists through
 * MoveTranslator, hands them to the page on the UI thread, paces the moves with pauses, then polls
 * the page until its twist queue is empty. evalJsString, playMoves, resetView, and solve when
 * given an empty state all block on pauses while posting work through runOnUiThread, so they
 * belong off the UI thread. The volatile flags waitingForResult and waitingForQueue are cleared
 * only in onReceiveValue, which receives the script results these waits depend on.
 */
package cytanex.cubex.utils;

import kotlin.collections.ArraysKt;

import app.webcube.CubeFadeInRunnable;

import cubing.DelayedRunnable;
import cubing.PageFinishedRunnable;
import app.cubex.input.PatternUtils;
import app.cubex.input.SolverScriptTask;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.runnables.ExtraTwistRunnable;
import app.views.ViewAnimations;
import app.runnables.ScriptEvalRunnable;
import app.runnables.HideProgressRunnable;
import app.webcube.CubeFadeOutRunnable;
import app.runnables.EvalStateRunnable;

import app.surface.UiUpdateRunnable;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.VCube;



import callbacks.ActionCallback;

import app.webcube.CubeReloadRunnable;

import kociemba.CubeStringConverter;
import kociemba.SolutionIterator;

import cube.solver.CubeSolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class CubeWebViewClient extends WebViewClient implements ValueCallback {
    public final VCube screen;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * Set true at the start of playMoves and false once the twist queue has drained.
     */
    public boolean busy;
    /**
     * Filled by onReceiveValue while waitingForResult is set, then read by evalJsString.
     */
    public volatile String evalResult;
    /**
     * When true, resetView rewrites cube.css before reloading the page and then clears this flag.
     */
    public boolean needsStyleReset;
    /**
     * Ensures the buttons are enabled and faded in only on the first onPageFinished.
     */
    public boolean pageLoaded;
    /**
     * Passed to PageFinishedRunnable on every page load; resetView sets it just before reloading.
     */
    public int pendingMode;
    /**
     * The script result that ends the queue wait; playMoves sets "0" so the wait ends when the
     * queue length reads zero.
     */
    public String pendingValue;
    public boolean showSteps;
    public volatile boolean waitingForQueue;
    public volatile boolean waitingForResult;
    /**
     * Invoked once per move in playMoves, but only while showSteps is true.
     */
    public ActionCallback onMoveStep;
    /**
     * Holds a copy of the last recorded algorithm while it plays; playMoves replaces it with an
     * empty list at the end.
     */
    public ArrayList moveList;
    /**
     * Invoked once in playMoves, just before the twist script is posted.
     */
    public ActionCallback onSolveStart;
    /**
     * Invoked at the end of every playMoves run, after busy is cleared.
     */
    public ActionCallback onReset;

    /**
     * Builds the client and prepares the page's files. It must run before the page can show
     * anything, because it installs the assets, writes cube.css and finally registers itself as
     * the WebView's client.
     */
    public CubeWebViewClient(
            VCube vCube, WebView webView, ProgressBar progressBar, int pendingMode) {
        super();
        screen = vCube;
        this.webView = webView;
        this.progressBar = progressBar;
        this.pendingMode = pendingMode;
        // The three callbacks start as shared do-nothing instances, so invoking them before a
        // caller replaces them is harmless.
        onMoveStep = NoOpMoveStep.INSTANCE;
        onSolveStart = NoOpSolveStart.INSTANCE;
        onReset = NoOpReset.INSTANCE;
        busy = false;
        showSteps = false;
        needsStyleReset = false;
        waitingForResult = false;
        pageLoaded = false;
        waitingForQueue = false;
        evalResult = null;
        pendingValue = "";
        moveList = new ArrayList<>();
        // onReset is still NoOpReset here, so this call only returns Unit.INSTANCE.
        onReset.invoke();
        String filesPath = vCube.getFilesDir().getPath();
        String separator = File.separator;
        String vcubeDir =
                filesPath
                        + separator
                        + "vcube";
        File file = new File(vcubeDir);
        // Indexes libraryScripts in the copy loop below, counting 0 and 1 before stopping at 2.
        int installedFilesCount = 0;
        // Copy the web cube assets unless the vcube folder already holds its three entries.
        if (!file.exists() || file.listFiles().length != 3) {
            String targetPath = vCube.getFilesDir().getPath();
            String[] libraryScripts = {
                "jquery-3.4.1.min.js", "photon.js"
            };
            String[] cubeScripts = {"cuber.min.js", "cuber.no3D.min.js"};
            // The js/cube and styles folders are created first so the copies below have somewhere
            // to land.
            new File(targetPath
                            + separator
                            + "vcube"
                            + separator
                            + "js"
                            + separator
                            + "cube")
                    .mkdirs();
            new File(targetPath
                            + separator
                            + "vcube"
                            + separator
                            + "styles")
                    .mkdirs();
            // An IOException stops the remaining copies and is logged, and index.html is removed so
            // that the next start copies again. The page is still loaded below.
            try {
                PatternUtils.copyAsset(vCube, "vcube/index.html", targetPath);
                PatternUtils.copyAsset(vCube, "vcube/styles/cube.css", targetPath);
                // Copies both entries of libraryScripts: vcube/js/jquery-3.4.1.min.js, then
                // vcube/js/photon.js.
                while (installedFilesCount < 2) {
                    PatternUtils.copyAsset(vCube, "vcube/js/" + libraryScripts[installedFilesCount], targetPath);
                    installedFilesCount++;
                }
                for (int i = 0; i < 2; i++) {
                    PatternUtils.copyAsset(vCube, "vcube/js/cube/" + cubeScripts[i], targetPath);
                }
            } catch (IOException e) {
                e.printStackTrace();
                new File(file, "index.html").delete();
            }
        }
        String color1;
        String color2;
        String color3;
        String color4;
        String color5;
        String color6;
        // Custom colors come from the first six palette entries, so colorHexes must hold at least
        // six values when this setting is on.
        if (AppPrefs.AppSettings.useCustomColors) {
            color1 = AppPrefs.Palette.colorHexes.get(0);
            color2 = AppPrefs.Palette.colorHexes.get(1);
            color3 = AppPrefs.Palette.colorHexes.get(2);
            color4 = AppPrefs.Palette.colorHexes.get(3);
            color5 = AppPrefs.Palette.colorHexes.get(4);
            color6 = AppPrefs.Palette.colorHexes.get(5);
        } else {
            color1 = "#00AA00";
            color2 = "#FF6600";
            color3 = "#0061FF";
            color4 = "#FF0000";
            color5 = "#EEDD00";
            color6 = "#EEEEEE";
        }
        // cube.css is written before loadUrl so the page reads the chosen colors on its first
        // load.
        applyColorStyle(color1, color2, color3, color4, color5, color6);
        webView.loadUrl(
                "file:///"
                        + vCube.getFilesDir().getPath()
                        + separator
                        + "vcube"
                        + separator
                        + "index.html");
        // A color of 0 is fully transparent, so the views behind the WebView show through.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page is read from the files folder, which a WebView may not read by default (API 30 on).
        webView.getSettings().setAllowFileAccess(true);
        // Registering this object makes onPageFinished below run for this WebView's loads.
        webView.setWebViewClient(this);
    }

    /**
     * Returns the six letters of the axis family a twist letter belongs to: both cases of the two
     * outer faces and of the slice. For example 'L' or 'M' gives [r, R, l, L, m, M]. A letter
     * outside the three families returns an empty list.
     */
    public static ArrayList getFaceVariants(char move) {
        char last;
        ArrayList list = new ArrayList();
        char lower = Character.toLowerCase(move);
        if (lower == 'r' || lower == 'l' || lower == 'm') {
            list.add(Character.valueOf('r'));
            list.add(Character.valueOf('R'));
            list.add(Character.valueOf('l'));
            list.add(Character.valueOf('L'));
            list.add(Character.valueOf('m'));
            last = 'M';
        } else if (lower == 'u' || lower == 'd' || lower == 'e') {
            list.add(Character.valueOf('u'));
            list.add(Character.valueOf('U'));
            list.add(Character.valueOf('d'));
            list.add(Character.valueOf('D'));
            list.add(Character.valueOf('e'));
            last = 'E';
        } else {
            if (lower != 'f' && lower != 'b' && lower != 's') {
                return list;
            }
            list.add(Character.valueOf('f'));
            list.add(Character.valueOf('F'));
            list.add(Character.valueOf('b'));
            list.add(Character.valueOf('B'));
            list.add(Character.valueOf('s'));
            last = 'S';
        }
        list.add(Character.valueOf(last));
        return list;
    }

    /**
     * Maps a web-cube twist letter back to standard notation, undoing MoveTranslator for single
     * twists. For example toTwists turns "U'" into 'b', and 'b' maps back to "U'". Any other
     * character returns "Li".
     */
    public static String fromTwist(char twist) {
        if (twist == 'U') {
            return "R";
        }
        if (twist == 'u') {
            return "R'";
        }
        // Slices and rotations pair up the same way: toTwists sends "M'" to 'E' and "Y" to 'z',
        // and these map back to "M'" and "Y". A double turn is not restored as one token; "UU"
        // comes back as two separate "R" moves.
        return twist == 'B'
                ? "U"
                : (twist == 'b' ? "U'" : (twist == 'L' ? "F" : (twist == 'l' ? "F'" : (twist == 'R' ? "B" : (twist == 'r' ? "B'" : (twist == 'D' ? "L" : (twist == 'd' ? "L'" : (twist == 'F' ? "D" : (twist == 'f' ? "D'" : (twist == 'E' ? "M'" : (twist == 'e' ? "M" : (twist == 'S' ? "E" : (twist == 's' ? "E'" : (twist == 'M' ? "S" : (twist == 'm' ? "S'" : (twist == 'Y' ? "X" : (twist == 'y' ? "X'" : (twist == 'z' ? "Y" : (twist == 'Z' ? "Y'" : (twist == 'x' ? "Z" : (twist == 'X' ? "Z'" : "Li")))))))))))))))))))));
    }

    /**
     * Extra milliseconds added to the speed setting for each move in playMoves. Speed 85 gives 16,
     * 200 gives 7, 500 or 800 gives 0, and any other value gives 10. For example speed 200 waits
     * 207 ms per move.
     */
    public static int getSolveDelay() {
        int speed = AppPrefs.AppSettings.speed;
        if (speed != 85) {
            return speed != 200 ? (speed == 500 || speed == 800) ? 0 : 10 : 7;
        }
        return 16;
    }

    // Maps standard move notation to the single-letter twists of the web cube.
    public static final class MoveTranslator {
        /**
         * Tokens must match a case exactly. Any other token, such as a lowercase or empty string,
         * appends nothing, so the output can have fewer twists than there are moves. A double turn
         * becomes the same letter twice. For example ["R", "U'", "F2"] becomes "UbLL".
         */
        public static final String toTwists(String[] moves) {
            StringBuilder builder = new StringBuilder();
            for (String move : moves) {
                switch (move) {
                    case "B":
                        builder.append("R");
                        break;
                    case "B'":
                        builder.append("r");
                        break;
                    case "B2":
                        builder.append("RR");
                        break;
                    case "D":
                        builder.append("F");
                        break;
                    case "D'":
                        builder.append("f");
                        break;
                    case "D2":
                        builder.append("FF");
                        break;
                    case "E":
                        builder.append("S");
                        break;
                    case "E'":
                        builder.append("s");
                        break;
                    case "E2":
                        builder.append("SS");
                        break;
                    case "F":
                        builder.append("L");
                        break;
                    case "F'":
                        builder.append("l");
                        break;
                    case "F2":
                        builder.append("LL");
                        break;
                    case "L":
                        builder.append("D");
                        break;
                    case "L'":
                        builder.append("d");
                        break;
                    case "L2":
                        builder.append("DD");
                        break;
                    case "M":
                        builder.append("e");
                        break;
                    case "M'":
                        builder.append("E");
                        break;
                    case "M2":
                        builder.append("ee");
                        break;
                    case "R":
                        builder.append("U");
                        break;
                    case "R'":
                        builder.append("u");
                        break;
                    case "R2":
                        builder.append("UU");
                        break;
                    case "S":
                        builder.append("M");
                        break;
                    case "S'":
                        builder.append("m");
                        break;
                    case "S2":
                        builder.append("MM");
                        break;
                    case "U":
                        builder.append("B");
                        break;
                    case "U'":
                        builder.append("b");
                        break;
                    case "U2":
                        builder.append("BB");
                        break;
                    case "X":
                        builder.append("Y");
                        break;
                    case "X'":
                        builder.append("y");
                        break;
                    case "X2":
                        builder.append("YY");
                        break;
                    case "Y":
                        builder.append("z");
                        break;
                    case "Y'":
                        builder.append("Z");
                        break;
                    case "Y2":
                        builder.append("zz");
                        break;
                    case "Z":
                        builder.append("x");
                        break;
                    case "Z'":
                        builder.append("X");
                        break;
                    case "Z2":
                        builder.append("xx");
                        break;
                }
            }
            return builder.toString();
        }
    }

    public final String evalJsString() {
        // Both the empty result and the flag are set before the runnable is posted, so a result
        // that arrives quickly is still caught by onReceiveValue.
        this.evalResult = "";
        this.waitingForResult = true;
        screen.runOnUiThread(new EvalStateRunnable(this, 6));
        // Wait until onReceiveValue delivers the script result.
        while (this.waitingForResult) {
            PatternUtils.pause(100);
        }
        // The value comes back as JSON text, so a string result arrives wrapped in double quotes.
        // Removing every '"' strips these quotes, along with any quotes inside the value.
        return StringsKt.replace(this.evalResult, "\"", "", false);
    }

    /**
     * Plays an algorithm on the page and returns only after the page reports an empty twist queue.
     * When recordMoves is false, moveList and showSteps keep their earlier values during the run.
     */
    public final void playMoves(String[] algorithm, boolean skipDelay, boolean recordMoves) {
        busy = true;
        String script = MoveTranslator.toTwists(algorithm);
        if (recordMoves) {
            moveList =
                    new ArrayList<>(
                            ArraysKt.asList(
                                    Arrays.copyOf(algorithm, algorithm.length)));
            showSteps = AppPrefs.AppSettings.stepsEnabled;
        }
        if (!skipDelay) {
            // Unless skipped, this waits 450 ms before the solve-start callback and the twist
            // script.
            PatternUtils.pause(450);
        }
        onSolveStart.invoke();
        // The whole twist string is handed over in one runnable; the loop below only paces the UI
        // updates to match it.
        screen.runOnUiThread(new SolverScriptTask(this, script, recordMoves));
        // Each move takes speed + getSolveDelay() ms, and a double turn takes that twice. For
        // example, at speed 200 "R2" takes 414 ms and "R" takes 207 ms.
        for (int i = 0; i < algorithm.length; i++) {
            if (showSteps) {
                onMoveStep.invoke();
            }
            // A double turn needs one extra twist.
            if (algorithm[i].length() > 1 && algorithm[i].charAt(1) == '2') {
                PatternUtils.pause(AppPrefs.AppSettings.speed + getSolveDelay());
                screen.runOnUiThread(new ExtraTwistRunnable(this, 10));
            }
            PatternUtils.pause(AppPrefs.AppSettings.speed + getSolveDelay());
            screen.runOnUiThread(new UiUpdateRunnable(this, 9));
        }
        // The flag and the expected value are set before polling starts, so onReceiveValue can
        // compare each result against "0".
        this.waitingForQueue = true;
        this.pendingValue = "0";
        // Poll until the web cube reports an empty twist queue.
        while (this.waitingForQueue) {
            // A new length query is posted every 100 ms, and any result other than "0" leaves the
            // loop running. There is no timeout.
            screen.runOnUiThread(new ScriptEvalRunnable(this, 7, "cube.twistQueue.future.length;"));
            PatternUtils.pause(100);
        }
        // The twist duration is set back to 500 once the queue has drained.
        setTwistDuration(500);
        screen.runOnUiThread(new HideProgressRunnable(this, 6));
        this.busy = false;
        this.onReset.invoke();
        this.moveList = new ArrayList<>();
        this.showSteps = false;
    }

    /**
     * The stored mode is passed to PageFinishedRunnable on the next page load. This blocks for
     * about 200 ms, so call it off the UI thread.
     */
    public final void resetView(int mode) {
        this.pendingMode = mode;
        // The cube is faded out, and the 100 ms pause gives the fade time to start before the
        // stylesheet and the page change.
        screen.runOnUiThread(new CubeFadeOutRunnable(this, 7));
        PatternUtils.pause(100);
        // The stylesheet is rewritten before the reload below so that the reloaded page reads the
        // new colors.
        if (this.needsStyleReset) {
            this.needsStyleReset = false;
            String color1;
            String color2;
            String color3;
            String color4;
            String color5;
            String color6;
            if (AppPrefs.AppSettings.useCustomColors) {
                color1 = AppPrefs.Palette.colorHexes.get(0);
                color2 = AppPrefs.Palette.colorHexes.get(1);
                color3 = AppPrefs.Palette.colorHexes.get(2);
                color4 = AppPrefs.Palette.colorHexes.get(3);
                color5 = AppPrefs.Palette.colorHexes.get(4);
                color6 = AppPrefs.Palette.colorHexes.get(5);
            } else {
                color1 = "#00AA00";
                color2 = "#FF6600";
                color3 = "#0061FF";
                color4 = "#FF0000";
                color5 = "#EEDD00";
                color6 = "#EEEEEE";
            }
            applyColorStyle(color1, color2, color3, color4, color5, color6);
        }
        // The page is reloaded, which triggers onPageFinished with the pendingMode set above, then
        // faded back in after another 100 ms.
        screen.runOnUiThread(new CubeReloadRunnable(this, 9));
        PatternUtils.pause(100);
        screen.runOnUiThread(new CubeFadeInRunnable(this, 6));
    }

    // Rewrites cube.css from the colorStyle.css template with the given face colors.
    public final void applyColorStyle(String topColor, String bottomColor, String leftColor, String rightColor, String frontColor, String backColor) {
        // Any IOException from the delete, the template read or the write is printed, and the
        // method returns without rethrowing.
        try {
            new File(screen.getFilesDir().getPath()
                            + File.separator
                            + "vcube"
                            + File.separator
                            + "styles"
                            + File.separator
                            + "cube.css")
                    .delete();
            InputStream templateStream =
                    screen.getAssets().open("colorStyle.css");
            byte[] buffer = new byte[templateStream.available()];
            templateStream.read(buffer);
            templateStream.close();
            String template = new String(buffer, Charsets.UTF_8);
            // Each placeholder is replaced at every place it occurs, in order from <color1> to
            // <color6>, with the parameters in the order they are passed.
            String withColor1 =
                    StringsKt.replace(template, "<color1>", topColor, false);
            String withColor2 =
                    StringsKt.replace(withColor1, "<color2>", bottomColor, false);
            String withColor3 =
                    StringsKt.replace(withColor2, "<color3>", leftColor, false);
            String withColor4 =
                    StringsKt.replace(withColor3, "<color4>", rightColor, false);
            String withColor5 =
                    StringsKt.replace(withColor4, "<color5>", frontColor, false);
            String withColor6 =
                    StringsKt.replace(withColor5, "<color6>", backColor, false);
            FileOutputStream fileOutputStream =
                    new FileOutputStream(
                            screen.getFilesDir().getPath()
                                    + File.separator
                                    + "vcube"
                                    + File.separator
                                    + "styles"
                                    + File.separator
                                    + "cube.css");
            // The text is written as UTF-8, the same charset used to decode the template.
            fileOutputStream.write(withColor6.getBytes(Charsets.UTF_8));
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final String solve(int solveType, String cubeState) {
        String state;
        // An empty state is read from the page through evalJsString, which blocks until the page
        // answers. Otherwise the given state is trimmed and used as is.
        if (cubeState.length() == 0) {
            state = evalJsString();
        } else {
            state = cubeState.trim();
        }
        CubeSolver solver = new CubeSolver(state);
        solver.solve();
        // solveType 2 returns CubeSolver's move string directly, skipping the search below.
        if (solveType == 2) {
            return solver.moves;
        }
        // searchActive is false only while the search below runs and is set back to true once it
        // returns.
        KociembaSolver.searchActive = false;
        String convert =
                CubeStringConverter.convert(solver.moves.trim());
        SolutionIterator solutionIterator = new SolutionIterator();
        long presolveCycleSpeed = 10000;
        // The search is given the limit 25, presolveCycleSpeed and the converted cube string.
        String search =
                solutionIterator.solution(25, presolveCycleSpeed, convert);
        KociembaSolver.searchActive = true;
        // Each pair of spaces is replaced by one space, then the ends are trimmed. For example "R
        // U " becomes "R U", which splits into 2 tokens.
        String algorithm =
                StringsKt.trim(StringsKt.replace(search, "  ", " ", false)).toString();
        // reverseMoves receives the token count together with the space-separated algorithm.
        return PatternUtils.reverseMoves(StringsKt.split(algorithm, new String[]{" "}, false, 0).size(), algorithm);
    }

    public final void setTwistDuration(int duration) {
        // The duration is handed to a runnable on the UI thread rather than applied here;
        // playMoves uses it to restore 500 after a run.
        this.screen.runOnUiThread(new DelayedRunnable(this, duration));
    }

    /**
     * Only the first load enables the four buttons and fades them and the WebView in. Every load,
     * reloads included, posts PageFinishedRunnable with the current pendingMode.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        if (!this.pageLoaded) {
            this.pageLoaded = true;
            screen.scrambleButton.setEnabled(true);
            screen.solveButton.setEnabled(true);
            screen.resetButton.setEnabled(true);
            screen.optionsButton.setEnabled(true);
            ViewAnimations.animateAlpha(screen.scrambleButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(screen.solveButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(screen.resetButton, 1.0f, 200L);
            ViewAnimations.animateAlpha(screen.optionsButton, 1.0f, 200L);
            // The WebView fades in over 300 ms, while the buttons take 200 ms.
            this.webView.animate().alpha(1.0f).setDuration(300L).start();
        }
        screen.runOnUiThread(new PageFinishedRunnable(this, this.pendingMode));
        super.onPageFinished(view, url);
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The cast throws ClassCastException if a non-String value arrives.
        String arg = (String) obj;
        if (this.waitingForResult) {
            this.evalResult = arg;
            this.waitingForResult = false;
            return;
        }
        if (this.waitingForQueue
                && Objects.equals(this.pendingValue, arg)) {
            this.waitingForQueue = false;
            this.pendingValue = "";
        }
    }

    /** Puts the web cube in the given 54-letter state; an empty state leaves it as it is. */
    public final void onReset(String state) {
        if (state.length() != 0) {
            // The state is placed inside single quotes in the script. The result callback is null,
            // so onReceiveValue never sees this call.
            webView.evaluateJavascript("cube.setState('" + state + "');", null);
        }
    }
}
