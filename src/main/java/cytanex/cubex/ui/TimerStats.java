/*
 * Builds the timer's statistics screen from a SolveTimesArchive parsed out of the saved times
 * string. Each solve gets one row with its time, a DNF mark and its date; with no solves a grey
 * placeholder shows instead. Rows and the header get long-press listeners. The archive's update
 * hook is pointed at showStatistics, so the count, best and mean are redrawn whenever the archive
 * calls it. format turns milliseconds into the text those figures show.
 */
package cytanex.cubex.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.StatsLongClickListener;
import app.listeners.StatsRemoveLongClickListener;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.SolveTimesArchive;

/**
 * The timer's solves (AppFlags.timesData), one row each, and their count, best and mean. A long
 * press on a row offers to remove it.
 */
public class TimerStats extends AppCompatActivity {
    public SolveTimesArchive archive;
    public LinearLayout solveList;
    public Typeface typeface;
    public Typeface titleTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timer_stats);
        archive = new SolveTimesArchive(AppPrefs.AppFlags.timesData);
        // The hook is set before any row is built, so the archive can have the figures shown again
        // without rebuilding the screen.
        archive.onUpdate = this::showStatistics;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        titleTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf");
        solveList = findViewById(R.id.SolveList);
        findViewById(R.id.BackButton).setOnClickListener(v -> finish());
        findViewById(R.id.StatsHeader).setOnLongClickListener(new StatsLongClickListener(this));
        // Dates, TimeStrings and DNFs are read at the same index, so they must stay equally long;
        // the loop is bounded by Dates alone.
        for (int i = 0; i < archive.Dates.size(); i++) {
            LinearLayout row = new LinearLayout(this);
            row.addView(cell(archive.TimeStrings.get(i) + (archive.DNFs.get(i) ? " DNF" : ""), 1));
            row.addView(cell(archive.Dates.get(i), 3));
            // The date is the row's tag, the value that ties a row back to its solve in the
            // archive.
            row.setTag(archive.Dates.get(i));
            row.setOnLongClickListener(new StatsRemoveLongClickListener(this));
            solveList.addView(row);
        }
        // With no solves, child 2 of the Aysha layout is removed and a full-width grey message
        // fills the list instead.
        if (archive.TotalSolves == 0) {
            ((LinearLayout) findViewById(R.id.Aysha)).removeViewAt(2);
            TextView lonely = cell(getResources().getString(R.string.lonely), 1);
            lonely.setGravity(Gravity.CENTER);
            lonely.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lonely.setTextColor(Color.GRAY);
            solveList.addView(lonely);
        }
        showStatistics();
    }

    private TextView cell(String text, int weight) {
        TextView view = new TextView(this);
        // A width of 0 with a weight shares the row by weight: the time cell (1) gets a quarter
        // and the date cell (3) three quarters.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        view.setPadding(12, 12, 12, 12);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        view.setTypeface(typeface);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    /** The count of solves, and the best and mean of the counted ones. */
    public void showStatistics() {
        ((TextView) findViewById(R.id.SolveCount)).setText(String.valueOf(archive.TotalSolves));
        ((TextView) findViewById(R.id.BestTime)).setText(format(archive.Best));
        ((TextView) findViewById(R.id.MeanTime)).setText(format(archive.Mean));
    }

    /** m:ss.t, or "-" for no time. */
    public String format(long millis) {
        if (millis < 0) {
            return getResources().getString(R.string.no_time);
        }
        // Digits are cut, not rounded. For 83456 ms: 83456/60000 = 1 minute, 83456/1000 % 60 = 23
        // seconds and 83456/100 % 10 = 4 tenths, giving "1:23.4". Minutes are not wrapped at 60.
        return millis / 60000 + ":" + String.format("%02d", millis / 1000 % 60) + "." + millis / 100 % 10;
    }
}
