/*
 * Robolectric tests for the solution player: SolveUI lists the moves, drives a cube page in a
 * WebView through JavaScript calls and steps through the moves on a timer. Each test opens SolveUI
 * with the moves, their count and a start state, then calls the page-loaded callback by hand and
 * advances the main looper so the timer plays. The settings live in static AppPrefs fields shared
 * by every test, so seen() sets them before each test and tests that change them set them back.
 * The last test checks that CubeWebViewClient copies the page files and the chosen colours into
 * app storage.
 */
package cytanex.cubex;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.cubex.input.PatternUtils;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.CubeWebViewClient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SolveUITest {

    /**
     * solveHelpSeen set to true keeps the first-use help dialog from opening and holding back
     * playback; 1000 ms is the time per move that the play tests wait for with idle(1000).
     */
    @Before
    public void seen() {
        AppPrefs.AppFlags.solveHelpSeen = true;
        AppPrefs.AppSettings.animationDuration = 1000;
    }

    /**
     * SOL carries the move array, LEN its length and STAT the start state, written as nine
     * stickers for each of six face letters.
     */
    static SolveUI open(String... moves) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolveUI.class)
                .putExtra("SOL", moves).putExtra("LEN", moves.length)
                .putExtra("STAT", "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww");
        return Robolectric.buildActivity(SolveUI.class, intent).setup().get();
    }

    static ShadowWebView web(SolveUI ui) {
        return shadowOf(ui.cubeView);
    }

    /** The page reports that it is loaded, as the WebView would. */
    static void pageLoaded(SolveUI ui) {
        // Calls the client's onPageFinished by hand with the last loaded URL; the state and
        // duration scripts are sent in response to this call.
        web(ui).getWebViewClient().onPageFinished(ui.cubeView, web(ui).getLastLoadedUrl());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sends a down event and an up event 50 ms apart at (5, 5), so views that react to touches
     * rather than clicks see a complete tap, then lets 300 ms pass so the resulting step can run.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(300);
    }

    /**
     * Opens the popup from SolAnchor and calls its item listener directly with the item found by
     * id; that id must be in the menu, or findItem returns null.
     */
    static void menu(SolveUI ui, int item) {
        ui.findViewById(R.id.SolAnchor).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void showsTheMovesAndTheCubeInTheStateTheySolve() {
        SolveUI ui = open("R", "U'", "F2");
        assertEquals("file:///android_asset/vcube/index.html", web(ui).getLastLoadedUrl());
        ArrayList<String> labels = new ArrayList<>();
        for (TextView label : ui.moveLabels) {
            labels.add(label.getText().toString());
        }
        // moveLabels begins with an empty label before the moves, so three moves give four labels,
        // and the step counter starts at 0 of the move count.
        assertEquals(Arrays.asList("", "R", "U'", "F2"), labels);
        assertEquals("0/3", ui.stepText.getText().toString());
        pageLoaded(ui);
        // Only the last evaluated script is kept, so the state and the duration must be sent in a
        // single call: the STAT string and the 1000 ms set in seen().
        assertEquals("cube.setState('gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww'); cube.setDuration(1000);",
                web(ui).getLastEvaluatedJavascript());
    }

    @Test
    public void aPatternPathStartsFromTheFromState() {
        // The solving path must start from FromState rather than from a solved cube, so the page
        // must be set to that exact state.
        String from = PatternUtils.patternStates.get("Checkerboard");
        PatternSolver solver = Robolectric.buildActivity(PatternSolver.class, new Intent().putExtra("WithData", true)
                .putExtra("FromState", from).putExtra("ToState", PatternUtils.patternStates.get("CubeInCube"))).setup().get();
        solver.findViewById(R.id.SolveButton).performClick();
        // The intent that the Solve button started is replayed into SolveUI, so the test checks
        // what PatternSolver put into it.
        SolveUI ui = Robolectric.buildActivity(SolveUI.class, shadowOf(solver).getNextStartedActivity()).setup().get();
        pageLoaded(ui);
        assertEquals("cube.setState('" + from + "'); cube.setDuration(1000);", web(ui).getLastEvaluatedJavascript());
    }

    @Test
    public void playSendsTheTwistsInOrder() {
        SolveUI ui = open("R", "U'", "F2");
        pageLoaded(ui);
        // R, U' and F2 reach the page as U, b and LL; each idle(1000) lets one move's time pass,
        // after which the last script must be that move's add call.
        for (String twist : new String[]{"U", "b", "LL"}) {
            idle(1000);
            assertEquals("cube.twistQueue.add('" + twist + "');", web(ui).getLastEvaluatedJavascript());
        }
        // After the last move the counter and percent are full, the status reads solved and
        // playing is false, so playback stops by itself at the end.
        assertEquals("3/3", ui.stepText.getText().toString());
        assertEquals("100%", ui.percentText.getText().toString());
        assertEquals(ui.getString(R.string.solved), ui.statusText.getText().toString());
        assertFalse(ui.playing);
    }

    @Test
    public void pauseThenArrowsStepOneMove() {
        SolveUI ui = open("R", "U'", "F2");
        pageLoaded(ui);
        // One move plays before the pause, so the counter reads 1 of 3, and five more seconds must
        // not change it while paused.
        idle(1000);
        ui.playButton.performClick();
        assertEquals(ui.getString(R.string.paused), ui.statusText.getText().toString());
        idle(5000);
        assertEquals("1/3", ui.stepText.getText().toString());
        tap(ui.forwardArrow);
        // The forward arrow sends the next move, b for U', and moves both the counter and the
        // progress bar to 2.
        assertEquals("cube.twistQueue.add('b');", web(ui).getLastEvaluatedJavascript());
        assertEquals("2/3", ui.stepText.getText().toString());
        assertEquals(2, ui.progressBar.getProgress());
        tap(ui.backArrow);
        // Each back step sends the undone move in the opposite letter case: B undoes b, and u
        // undoes U, the twist sent for R.
        assertEquals("cube.twistQueue.add('B');", web(ui).getLastEvaluatedJavascript());
        assertEquals("1/3", ui.stepText.getText().toString());
        tap(ui.backArrow);
        assertEquals("cube.twistQueue.add('u');", web(ui).getLastEvaluatedJavascript());
        assertEquals("0/3", ui.stepText.getText().toString());
        // At 0 of 3 there is nothing left to undo, so the back arrow is disabled.
        assertFalse(ui.backArrow.isEnabled());
    }

    @Test
    public void speedDialogSavesTheDurationAndSetsItOnTheCube() {
        SolveUI ui = open("R", "U'");
        menu(ui, R.id.SetSpeed);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.SpeedBar);
        bar.setProgress(537);
        // The listener is called directly with fromUser true, as a drag would do; a bar value of
        // 537 must read 750 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 537, true);
        assertEquals("750 ms", ((TextView) dialog.findViewById(R.id.SpeedTime)).getText().toString());
        dialog.findViewById(R.id.CloseButton).performClick();
        // idle(0) runs the work the close button posted; after that both the saved setting and the
        // cube's duration must be 750.
        idle(0);
        assertEquals(750, AppPrefs.AppSettings.animationDuration);
        assertEquals("cube.setDuration(750);", web(ui).getLastEvaluatedJavascript());
        // The field is reset before load, so reading 750 back shows that the value was written to
        // storage and not just held in memory.
        AppPrefs.AppSettings.animationDuration = 1000;
        AppPrefs.load(ui);
        assertEquals(750, AppPrefs.AppSettings.animationDuration);
    }

    @Test
    public void copyPutsTheMovesOnTheClipboard() {
        SolveUI ui = open("R", "U'", "F2");
        menu(ui, R.id.CopyClipSolution);
        ClipboardManager clipboard = (ClipboardManager) ui.getSystemService(Context.CLIPBOARD_SERVICE);
        // The moves are joined in their given order with single spaces between them.
        assertEquals("R U' F2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ui.getString(R.string.clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstOpenShowsTheHelpAndPlaysAfterIt() {
        // While the help is unseen, loading the page opens the three-page help, and playback waits
        // until it closes.
        AppPrefs.AppFlags.solveHelpSeen = false;
        SolveUI ui = open("R");
        pageLoaded(ui);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView next = dialog.findViewById(R.id.HelpNext);
        // One next and one back return to page 1, so three more nexts are needed: one to 2/3, one
        // to 3/3, and one that dismisses.
        next.performClick();
        idle(400);
        dialog.findViewById(R.id.HelpBack).performClick();
        idle(400);
        assertEquals("1/3", ((TextView) dialog.findViewById(R.id.HelpCounter)).getText().toString());
        for (int i = 0; i < 3; i++) {
            next.performClick();
            idle(400);
        }
        // Dismissing marks the help as seen and closes it; play starts once 750 ms pass, and the
        // first twist, U for R, follows after another 1000 ms.
        assertTrue(AppPrefs.AppFlags.solveHelpSeen);
        assertFalse(dialog.isShowing());
        idle(750);
        assertTrue(ui.playing);
        idle(1000);
        assertEquals("cube.twistQueue.add('U');", web(ui).getLastEvaluatedJavascript());
    }

    @Test
    public void pageIsCopiedToTheFilesFolderWithTheChosenColours() throws Exception {
        // Custom colours are turned on with six distinct hex values, so each face's line in
        // cube.css can be matched to its entry.
        AppPrefs.AppSettings.useCustomColors = true;
        AppPrefs.Palette.colorHexes = new ArrayList<>(Arrays.asList("#000001", "#000002", "#000003", "#000004", "#000005", "#000006"));
        VCube vCube = Robolectric.buildActivity(VCube.class).setup().get();
        WebView webView = new WebView(vCube);
        // Constructing the client is enough: it copies the page files into filesDir/vcube, writes
        // styles/cube.css there and loads index.html from that folder.
        new CubeWebViewClient(vCube, webView, new ProgressBar(vCube), 0);
        File dir = new File(vCube.getFilesDir(), "vcube");
        for (String name : new String[]{"index.html", "js/jquery-3.4.1.min.js", "js/photon.js", "js/cube/cuber.min.js", "js/cube/cuber.no3D.min.js"}) {
            // File.length is 0 for a missing file, so this check fails both for a file that was
            // never written and for one written empty.
            assertTrue(name, new File(dir, name).length() > 0);
        }
        String css = new String(Files.readAllBytes(new File(dir, "styles/cube.css").toPath()), "UTF-8");
        // The first colour must go to the g class and the sixth to the w class.
        assertTrue(css.contains(".g { background: #000001; }"));
        assertTrue(css.contains(".w { background: #000006; }"));
        assertEquals("file:///" + vCube.getFilesDir().getPath() + "/vcube/index.html", shadowOf(webView).getLastLoadedUrl());
        // The page is loaded through a file URL from app storage, which only works with file
        // access turned on.
        assertTrue(webView.getSettings().getAllowFileAccess());
        // useCustomColors is static, so it is turned off again so later tests are not affected.
        AppPrefs.AppSettings.useCustomColors = false;
    }
}
