/*
 * Loads AppPrefs.AppFlags.savedSolves into a SolveHistoryArchive whose Names, Times, Moves and
 * Dates lists share one index per solve, and showList rebuilds every row from it. sortBy reorders
 * all four lists together into a fresh archive and redraws, and copyText puts text on the
 * clipboard. The sort and copy buttons reach these methods through MenuClickListener and
 * MenuClickListener2.
 */
package cytanex.cubex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.HistoryRemoveListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuClickListener2;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import cytanex.cubex.utils.SolveHistoryArchive;

/**
 * The named solves of the web cube's timer (AppFlags.savedSolves): sort by name, copy the moves
 * of the tapped solve, and a long press offers to remove one.
 */
public class SolveHistory extends AppCompatActivity {
    /** MenuClickListener's action for the name sort (its default case). */
    public static final int SORT_BY_NAME = 7;
    /** MenuClickListener2's action for copying the moves (its default case). */
    public static final int COPY_MOVES = 2;
    public static int sharedState;
    public SolveHistoryArchive history;
    public Typeface titleTypeface;
    public Typeface bodyTypeface;
    public View nameSortButton;
    public TextView movesView;
    public LinearLayout historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solve_history);
        // The archive is read once here; sorting replaces it only in memory, and nothing in this
        // class writes it back.
        history = new SolveHistoryArchive(AppPrefs.AppFlags.savedSolves);
        titleTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf");
        bodyTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        historyList = findViewById(R.id.HistoryList);
        nameSortButton = findViewById(R.id.NameSort);
        nameSortButton.setOnClickListener(new MenuClickListener(this, SORT_BY_NAME));
        movesView = findViewById(R.id.MovesView);
        findViewById(R.id.CopyMoves).setOnClickListener(new MenuClickListener2(this, COPY_MOVES));
        findViewById(R.id.BackButton).setOnClickListener(v -> finish());
        showList();
    }

    /** One row per solve, tagged with its date; a tap shows its moves. */
    public void showList() {
        // Rebuilds from scratch, so calling it after a sort or a removal never leaves stale rows.
        historyList.removeAllViews();
        for (int i = 0; i < history.Names.size(); i++) {
            LinearLayout row = new LinearLayout(this);
            row.addView(cell(history.Names.get(i), 2));
            row.addView(cell(history.Times.get(i), 2));
            // Name and time take weight 2 each and moves weight 1, so the three split the row
            // width 2:2:1.
            row.addView(cell(String.valueOf(history.Moves.get(i)), 1));
            row.setTag(history.Dates.get(i));
            // Copied into a local for the lambda, which then shows this row's moves even after i
            // has moved on.
            String moves = String.valueOf(history.Moves.get(i));
            row.setOnClickListener(v -> {
                movesView.setText(moves);
                movesView.setContentDescription(moves);
            });
            row.setOnLongClickListener(new HistoryRemoveListener(this));
            historyList.addView(row);
        }
        // With no solves, a single centred grey message fills the list instead.
        if (history.Names.isEmpty()) {
            TextView lonely = cell(getResources().getString(R.string.lonely), 1);
            lonely.setGravity(Gravity.CENTER);
            lonely.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lonely.setTextColor(Color.GRAY);
            historyList.addView(lonely);
        }
    }

    /**
     * Width 0 lets the weight alone decide each cell's share of its row.
     */
    private TextView cell(String text, int weight) {
        TextView view = new TextView(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        view.setPadding(12, 12, 12, 12);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        view.setTypeface(bodyTypeface);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    /** Sorts the solves by name in the given order ("asc" or "desc"); the next sort goes the other way. */
    public void sortBy(String field, String order) {
        // Sorting a list of indices, not the lists themselves, keeps each solve's name, date,
        // moves and time together.
        List<Integer> index = new ArrayList<>();
        for (int i = 0; i < history.Names.size(); i++) {
            index.add(i);
        }
        // Case is ignored, so "apple" comes before "Banana". List.sort is stable, so equal names
        // keep their order, and desc reverses that order too.
        index.sort((a, b) -> history.Names.get(a).compareToIgnoreCase(history.Names.get(b)));
        if (order.equals("desc")) {
            Collections.reverse(index);
        }
        SolveHistoryArchive sorted = new SolveHistoryArchive("");
        for (int i : index) {
            sorted.Names.add(history.Names.get(i));
            sorted.Dates.add(history.Dates.get(i));
            sorted.Moves.add(history.Moves.get(i));
            sorted.Times.add(history.Times.get(i));
        }
        history = sorted;
        // The button's description now holds the opposite order for the next tap.
        nameSortButton.setContentDescription(order.equals("desc") ? "asc" : "desc");
        showList();
    }

    /**
     * Copies under the given label and always shows the moves-copied toast, whatever text was
     * passed.
     */
    public void copyText(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(this, getResources().getString(R.string.moves_copied), Toast.LENGTH_SHORT).show();
    }
}
