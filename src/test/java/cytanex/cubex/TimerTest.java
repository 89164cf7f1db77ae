/*
 * Robolectric tests of the timer screen, its statistics and the solve history, driven by synthetic
 * touches and clicks. Stored data lives in static AppPrefs strings: timesData holds the serialized
 * solve times and savedSolves the history. Each test clears both first, and several seed them with
 * archives built by hand. Timed UI work is advanced on the main looper's clock with idle, while
 * work that finishes in real time is waited for with await, which polls and idles the looper.
 */
package cytanex.cubex;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.cubex.input.TimerInputController;
import cube.solver.CubeSolver;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.MainActivity;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.SolveHistory;
import cytanex.cubex.ui.TimerStats;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.SolveHistoryArchive;
import cytanex.cubex.utils.SolveTimesArchive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    /**
     * The fields are static and outlive each test, so solves left by an earlier test would change
     * counts, best and mean.
     */
    @Before
    public void clearData() {
        AppPrefs.AppFlags.timesData = "";
        AppPrefs.AppFlags.savedSolves = "";
    }

    static void touch(View view, int action) {
        // Each event is built with times 0 at point (1,1), inside the view, so calls differ only
        // in the action code.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due, so delayed UI
        // callbacks and the running display move on without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the background work has made check true (3 s at most). */
    static void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        // 300 rounds of 10 ms sleep give the 3 s limit. Each round idles the looper so results
        // posted back to the main thread get run. The final assert fails the test if check is
        // still false.
        for (int i = 0; i < 300 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check.getAsBoolean());
    }

    static TextView text(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    static CubeTimer openTimer() {
        // The timer is reached as a user would reach it: clicking the main screen's timer button
        // records an intent, and CubeTimer is then built from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.TimerButton).performClick();
        return Robolectric.buildActivity(CubeTimer.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Three solves as the timer stores them: 10.0 s with a 2 s penalty, 8.0 s, and 5.0 s marked DNF. */
    static TimerStats statsOfThree() {
        SolveTimesArchive archive = new SolveTimesArchive("");
        long[] times = {10000, 8000, 5000};
        for (int i = 0; i < 3; i++) {
            archive.Dates.add("d" + i);
            archive.TimeStrings.add("0:" + times[i] / 1000);
            archive.TimeInMillis.add(times[i]);
            // Only the first solve carries a penalty and only the third is DNF. TotalSolves is
            // raised by hand to stay equal to the list lengths.
            archive.Penalities.add(i == 0 ? 2000L : 0L);
            archive.DNFs.add(i == 2);
            archive.TotalSolves++;
        }
        // Seeding timesData before the activity is built lets TimerStats show these three solves
        // once it is set up.
        AppPrefs.AppFlags.timesData = archive.getSerializedString();
        return Robolectric.buildActivity(TimerStats.class).setup().get();
    }

    @Test
    public void heldAndReleasedTimingIsListedInStatsAfterReload() throws Exception {
        CubeTimer timer = openTimer();
        // Both hands down enters Initiating at once. Initiated comes only after the hold delay,
        // which passes in real time, so the test waits with await rather than idle.
        touch(timer.leftHand, MotionEvent.ACTION_DOWN);
        touch(timer.rightHand, MotionEvent.ACTION_DOWN);
        assertEquals(TimerInputController.TimerState.Initiating, timer.inputController.state);
        await(() -> timer.inputController.state == TimerInputController.TimerState.Initiated);
        touch(timer.leftHand, MotionEvent.ACTION_UP);
        touch(timer.rightHand, MotionEvent.ACTION_UP);
        assertEquals(TimerInputController.TimerState.Running, timer.inputController.state);
        // 12340 ms of looper time shows 12 in the seconds field, and after the stop the same solve
        // is listed with tenths as 0:12.3.
        idle(12340);
        assertEquals("12", timer.secondsText.getText().toString());
        // One hand down and up stops a running timer and stores the solve.
        touch(timer.rightHand, MotionEvent.ACTION_DOWN);
        touch(timer.rightHand, MotionEvent.ACTION_UP);
        assertEquals(TimerInputController.TimerState.Stopped, timer.inputController.state);

        // Clearing timesData and loading again proves the solve was written to storage and not
        // only kept in memory.
        AppPrefs.AppFlags.timesData = "";
        AppPrefs.load(timer);
        timer.findViewById(R.id.StatsButton).performClick();
        TimerStats stats = Robolectric.buildActivity(TimerStats.class, shadowOf(timer).getNextStartedActivity()).setup().get();
        assertEquals(1, stats.solveList.getChildCount());
        assertEquals("0:12.3", ((TextView) ((LinearLayout) stats.solveList.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("1", text(stats, R.id.SolveCount).getText().toString());
    }

    @Test
    public void releaseBeforeTheHoldEndsStartsNothing() throws Exception {
        CubeTimer timer = openTimer();
        touch(timer.leftHand, MotionEvent.ACTION_DOWN);
        touch(timer.rightHand, MotionEvent.ACTION_DOWN);
        // Lifting a hand before the hold delay ends cancels the start: the state goes back to
        // Stopped and the hold indicator is hidden.
        touch(timer.rightHand, MotionEvent.ACTION_UP);
        assertEquals(TimerInputController.TimerState.Stopped, timer.inputController.state);
        assertEquals(View.INVISIBLE, timer.holdProgress.getVisibility());
        // Waiting past the real hold delay and then lifting the other hand must not start the
        // timer late, and no solve may be stored.
        Thread.sleep(CubeTimer.HOLD_DELAY + 100);
        touch(timer.leftHand, MotionEvent.ACTION_UP);
        idle(1000);
        assertEquals(TimerInputController.TimerState.Stopped, timer.inputController.state);
        assertEquals("", AppPrefs.AppFlags.timesData);
    }

    @Test
    public void countBestAndMeanLeaveTheDnfOutAndAddPenalties() {
        TimerStats stats = statsOfThree();
        assertEquals("3", text(stats, R.id.SolveCount).getText().toString());
        // Best is 0:08.0 even though the DNF took only 5.0 s, because DNFs are left out. Mean is
        // ((10.0 + 2.0) + 8.0) / 2 = 10.0, with the penalty added and the DNF excluded.
        assertEquals("0:08.0", text(stats, R.id.BestTime).getText().toString());
        assertEquals("0:10.0", text(stats, R.id.MeanTime).getText().toString());
    }

    @Test
    public void removingASolveUpdatesListAndStatistics() {
        TimerStats stats = statsOfThree();
        // Long-pressing the second row, d1 at 8.0 s, opens the remove dialog. Afterwards the rows
        // are d0 and d2 and the count is 2. Best becomes 12.0, because the 10.0 s solve carries
        // its 2 s penalty and the other remaining solve is DNF.
        stats.solveList.getChildAt(1).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.RemoveButton).performClick();
        assertEquals(2, stats.solveList.getChildCount());
        assertEquals("d2", stats.solveList.getChildAt(1).getTag());
        assertEquals("2", text(stats, R.id.SolveCount).getText().toString());
        assertEquals("0:12.0", text(stats, R.id.BestTime).getText().toString());
        // The removal is persisted: a fresh archive parsed from timesData holds two solves.
        assertEquals(2, new SolveTimesArchive(AppPrefs.AppFlags.timesData).TotalSolves);
    }

    @Test
    public void removeWithADateThatMatchesNothingRemovesNothing() {
        TimerStats stats = statsOfThree();
        stats.solveList.getChildAt(0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View remove = dialog.findViewById(R.id.RemoveButton);
        // Setting the remove button's tag to a date that no row has leaves all three solves in
        // place, yet the dialog still closes.
        remove.setTag("no such date");
        remove.performClick();
        assertEquals(3, stats.solveList.getChildCount());
        assertEquals("3", text(stats, R.id.SolveCount).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scramblePreviewIsTheScrambleAppliedToTheSolvedCube() throws Exception {
        CubeTimer timer = openTimer();
        timer.findViewById(R.id.ScrambleButton).performClick();
        // 250 ms of looper time is followed by polling until the New button is enabled again and
        // the move text has been filled.
        idle(250);
        await(() -> timer.newButton.isEnabled() && timer.algorithmLabel.getText().length() > 0);
        String moves = timer.algorithmLabel.getText().toString();
        // A scramble is 20 moves separated by single spaces.
        assertEquals(20, moves.split(" ").length);
        // Replaying the shown moves on the solved facelet string gives the scrambled state. The
        // solver must find that state solvable.
        char[] state = PatternSolver.SOLVED.toCharArray();
        for (String move : moves.split(" ")) {
            PatternSolver.applyMove(move, state);
        }
        CubeSolver solver = new CubeSolver(new String(state));
        solver.solve();
        assertTrue(solver.solved);
        // Each of the 54 sticker views must have the colour that colorFor gives for its facelet,
        // so the preview matches the moves listed.
        for (int i = 0; i < 54; i++) {
            // Stickers are read by reflection from public fields facelet0 to facelet53, so
            // renaming those fields or making them non-public breaks this test.
            View sticker = (View) CubeTimer.class.getField("facelet" + i).get(timer);
            assertEquals("sticker " + i, CubeTimer.colorFor(state[i]), ((ColorDrawable) sticker.getBackground()).getColor());
        }
    }

    @Test
    public void markDnfMarksTheLastSolveAndTheStatisticsLeaveItOutAfterARestart() {
        CubeTimer timer = openTimer();
        // With no solves stored, marking DNF on the last solve must write nothing.
        timer.findViewById(R.id.TimerHolder).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Butt1).performClick();
        assertEquals("", AppPrefs.AppFlags.timesData);
        // Called only to seed timesData; the activity it builds is not used.
        statsOfThree();
        SolveTimesArchive archive = new SolveTimesArchive(AppPrefs.AppFlags.timesData);
        // The third solve is first made a non-DNF, so that after the dialog marks the last solve,
        // a reload must list it ending in DNF. Best and mean must then match the three-solve
        // figures again.
        archive.DNFs.set(2, false);
        AppPrefs.AppFlags.timesData = archive.getSerializedString();
        timer.findViewById(R.id.TimerHolder).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Butt1).performClick();
        AppPrefs.AppFlags.timesData = "";
        AppPrefs.load(timer);
        TimerStats stats = Robolectric.buildActivity(TimerStats.class).setup().get();
        assertTrue(((TextView) ((LinearLayout) stats.solveList.getChildAt(2)).getChildAt(0)).getText().toString().endsWith(" DNF"));
        assertEquals("0:08.0", text(stats, R.id.BestTime).getText().toString());
        assertEquals("0:10.0", text(stats, R.id.MeanTime).getText().toString());
    }

    @Test
    public void threeFingerCancelShowsTheWarningOnce() {
        CubeTimer timer = openTimer();
        for (int i = 0; i < 2; i++) {
            // Down, the raw action code 261 and a cancel are sent twice. The warning dialog must
            // appear only the first time, and the timer stays Stopped.
            touch(timer.leftHand, MotionEvent.ACTION_DOWN);
            touch(timer.leftHand, 261);
            touch(timer.leftHand, MotionEvent.ACTION_CANCEL);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Butt3));
        assertEquals(TimerInputController.TimerState.Stopped, timer.inputController.state);
    }

    @Test
    public void solveHistorySortsByNameCopiesMovesAndRemovesAnEntry() {
        SolveHistoryArchive archive = new SolveHistoryArchive("");
        // Entries are given out of name order, so sorting by name gives alpha (d1), beta (d0) and
        // gamma (d2).
        String[] names = {"beta", "alpha", "gamma"};
        for (int i = 0; i < 3; i++) {
            archive.Names.add(names[i]);
            archive.Dates.add("d" + i);
            archive.Moves.add(20 + i);
            archive.Times.add("0 : 1" + i + " : 0");
        }
        AppPrefs.AppFlags.savedSolves = archive.getSerialisedString();
        SolveHistory history = Robolectric.buildActivity(SolveHistory.class).setup().get();
        history.nameSortButton.performClick();
        assertEquals("d1", history.historyList.getChildAt(0).getTag());
        assertEquals("d0", history.historyList.getChildAt(1).getTag());
        // Tapping the third sorted row, gamma with 22 moves, selects it, and Copy Moves puts its
        // move count on the clipboard as text.
        history.historyList.getChildAt(2).performClick();
        history.findViewById(R.id.CopyMoves).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) history.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("22", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Removing alpha leaves two rows, and the stored archive keeps the others in their stored
        // order, beta then gamma.
        history.historyList.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.RemoveButton).performClick();
        assertEquals(2, history.historyList.getChildCount());
        assertEquals(java.util.Arrays.asList("beta", "gamma"), new SolveHistoryArchive(AppPrefs.AppFlags.savedSolves).Names);
    }

    @Test
    public void scrambleNetShowsEveryCellWhole() throws Exception {
        CubeTimer timer = openTimer();
        timer.findViewById(R.id.ScrambleButton).performClick();
        idle(250);
        await(() -> timer.newButton.isEnabled());
        // Every sticker's top and bottom, in window coordinates, must fall within the view
        // syLayer1 of the latest dialog, so no sticker is cut off.
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.syLayer1);
        int[] at = new int[2], cell = new int[2];
        row.getLocationInWindow(at);
        for (int i = 0; i < 54; i++) {
            View sticker = (View) CubeTimer.class.getField("facelet" + i).get(timer);
            sticker.getLocationInWindow(cell);
            assertTrue("sticker " + i, cell[1] >= at[1] && cell[1] + sticker.getHeight() <= at[1] + row.getHeight());
        }
    }
}
