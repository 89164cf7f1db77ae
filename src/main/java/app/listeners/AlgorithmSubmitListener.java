/*
 * Checks the text typed into the algorithm dialog and, only when every check passes, starts a
 * coroutine on the cube's lifecycle scope that applies the parsed moves. onClick trims the
 * algorithm field in place, rejects blank input, reads a repeat count only when the times box is
 * checked, repeats the algorithm text, splits it on single spaces and compares each token with a
 * fixed move list. Each failed check shows its own message and returns before the launch, so
 * cube.applyJob is only replaced for fully valid input.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cubex.util.PathJoiner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Submit handler for the algorithm dialog. It trims the text, checks the optional repeat count,
 * checks every move against validMoves, and only then starts the apply job. Any failed check
 * returns early and leaves the dialog open.
 */
public final class AlgorithmSubmitListener implements View.OnClickListener {

    /**
     * Input field whose contents are overwritten with their trimmed form on every click, before
     * any check runs.
     */
    public final EditText algorithmText;
    public final VCube cube;
    public final CheckBox timesCheck;
    public final EditText timesText;
    public final TextView errorView;
    /**
     * Passed unchanged to the apply coroutine; this class never dismisses it itself.
     */
    public final AlertDialog dialog;

    public AlgorithmSubmitListener(EditText algorithmText, VCube cube, CheckBox timesCheck, EditText timesText, TextView errorView, AlertDialog dialog) {
        this.algorithmText = algorithmText;
        this.cube = cube;
        this.timesCheck = timesCheck;
        this.timesText = timesText;
        this.errorView = errorView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Automatically trim the input
        String text = algorithmText.getText().toString();
        // Trims from both ends anything with a code at or below 32 (space), the same rule as
        // Kotlin trim. For example "  R U \n" becomes "R U". All-blank text ends with start > end,
        // which gives an empty substring.
        int start = 0;
        // For empty text end starts at -1, so the loop never runs and subSequence(0, 0) gives an
        // empty string.
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            // Until a non-blank character is found only the front index is tested; after that only
            // the back index is, so the front is always scanned first.
            boolean blank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else
                    start++;
            } else if (!blank) {
                break;
            } else
                end--;
        }
        // Writing the trimmed text back means every later read of algorithmText in this method
        // sees the trimmed value.
        algorithmText.setText(text.subSequence(start, end + 1).toString());

        // Check if algorithm is nothing and if it is, show an error toast
        String checkText = algorithmText.getText().toString();
        // Trimming again after the write-back yields the same text, so all-blank input is simply
        // empty at this point.
        int checkEnd = checkText.length() - 1;
        int checkStart = 0;
        boolean checkStartFound = false;
        while (checkStart <= checkEnd) {
            boolean checkBlank = Intrinsics.compare(checkText.charAt(!checkStartFound ? checkStart : checkEnd), 32) <= 0;
            if (!checkStartFound) {
                if (!checkBlank) {
                    checkStartFound = true;
                } else
                    checkStart++;
            } else if (!checkBlank) {
                break;
            } else
                checkEnd--;
        }
        // Empty trimmed text skips all parsing and goes to the else branch, which shows
        // enter_algorithm and clears the field.
        if (checkText.subSequence(checkStart, checkEnd + 1).toString().length() != 0) {
            int repeatCount;

            // Checks if Number of times chosen whether custom or default
            if (timesCheck.isChecked()) {
                String timesStr = timesText.getText().toString();
                int timesStart = 0;
                int timesEnd = timesStr.length() - 1;
                boolean timesStartFound = false;
                while (timesStart <= timesEnd) {
                    boolean timesBlank = Intrinsics.compare(timesStr.charAt(!timesStartFound ? timesStart : timesEnd), 32) <= 0;
                    if (!timesStartFound) {
                        if (!timesBlank) {
                            timesStartFound = true;
                        } else
                            timesStart++;
                    } else if (!timesBlank) {
                        break;
                    } else
                        timesEnd--;
                }
                // A repeat field that is empty or all blank shows enter_times, clears that field
                // and stops.
                if (timesStr.subSequence(timesStart, timesEnd + 1).toString().length() == 0) {
                    Toast.makeText(cube.getApplicationContext(), cube.getResources().getString(R.string.enter_times), Toast.LENGTH_SHORT).show();
                    timesText.setText("");
                    return;
                } else {
                    repeatCount = Integer.parseInt(timesStr.subSequence(timesStart, timesEnd + 1).toString());
                    // Accepts 2 to 50 inclusive; for example 1 or 51 shows enter_range and
                    // returns, leaving the typed count in place.
                    if (repeatCount >= 2 && repeatCount <= 50) {
                    } else {
                        Toast.makeText(cube.getApplicationContext(), cube.getResources().getString(R.string.enter_range), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else
                repeatCount = 1;

            String algStr = algorithmText.getText().toString();
            int algEnd = algStr.length() - 1;
            int algStart = 0;
            boolean algStartFound = false;
            while (algStart <= algEnd) {
                boolean algBlank = Intrinsics.compare(algStr.charAt(!algStartFound ? algStart : algEnd), 32) <= 0;
                if (!algStartFound) {
                    if (!algBlank) {
                        algStartFound = true;
                    } else
                        algStart++;
                } else if (!algBlank) {
                    break;
                } else
                    algEnd--;
            }
            // Same trimmed text as the field holds, used as the start of the repeated algorithm.
            String algorithm = algStr.subSequence(algStart, algEnd + 1).toString();

            // Trimmed algorithm, appended once for every extra repetition
            String spacer  = algorithmText.getText().toString();
            int spacerEnd = spacer.length() - 1;
            int spacerStart = 0;
            boolean spacerStartFound = false;
            while (spacerStart <= spacerEnd) {
                boolean spacerBlank = Intrinsics.compare(spacer.charAt(!spacerStartFound ? spacerStart : spacerEnd), 32) <= 0;
                if (!spacerStartFound) {
                    if (!spacerBlank) {
                        spacerStartFound = true;
                    } else
                        spacerStart++;
                } else if (!spacerBlank) {
                    break;
                } else
                    spacerEnd--;
            }
            spacer = spacer.subSequence(spacerStart, spacerEnd + 1).toString();

            if (timesCheck.isChecked()) {
                // Adds the algorithm repeatCount - 1 more times, so it appears repeatCount times in
                // total. Unchecked means repeatCount is 1 and nothing is added.
                int extraCount = repeatCount - 1;
                // Runs repeatCount - 1 times, so a count of 3 makes two join calls and a count of
                // 1 makes none.
                for (int rep = 0; rep < extraCount; ++rep)
                    algorithm = PathJoiner.join(algorithm, " ", spacer);
            }

            // Twelve letters, each as plain, prime and double, for 36 entries; matching is exact
            // and case-sensitive, so "r" or "R3" is rejected.
            String[] validMoves = {
                    "R",
                    "R\'",
                    "R2",
                    "U",
                    "U\'",
                    "U2",
                    "F",
                    "F\'",
                    "F2",
                    "B",
                    "B\'",
                    "B2",
                    "L",
                    "L\'",
                    "L2",
                    "D",
                    "D\'",
                    "D2",
                    "M",
                    "M\'",
                    "M2",
                    "E",
                    "E\'",
                    "E2",
                    "S",
                    "S\'",
                    "S2",
                    "X",
                    "X\'",
                    "X2",
                    "Y",
                    "Y\'",
                    "Y2",
                    "Z",
                    "Z\'",
                    "Z2"};
            // Splits like Kotlin split(" ") on a single space, keeping empty pieces: "R  U"
            // becomes ["R", "", "U"], and the empty token then fails the move check. Tabs are not
            // separators, so "R\tU" stays one token.
            Pattern spacePattern = Pattern.compile(" ");
            Matcher matcher = spacePattern.matcher(algorithm);
            String[] moves;
            // With no space in the text the whole string becomes a one-element array.
            if (!matcher.find()) {
                moves = CollectionsKt.listOf(algorithm).toArray(new String[0]);
            } else {
                ArrayList<String> pieces = new ArrayList<>(10);
                int index = 0;
                do {
                    pieces.add(algorithm.subSequence(index, matcher.start()).toString());
                    index = matcher.end();
                } while (matcher.find());
                // Adds the text after the last space; trailing spaces were trimmed earlier, so
                // this piece is not empty for trimmed input.
                pieces.add(algorithm.subSequence(index, algorithm.length()).toString());
                moves = pieces.toArray(new String[0]);
            }

            for (String move : moves) {
                // Builds a list from a copy of validMoves for each token and tests with equals;
                // the first unknown token shows errorView and returns without launching.
                if (!CollectionsKt.listOf(Arrays.copyOf(validMoves, validMoves.length)).contains(move)) {
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Starts ApplyAlgorithmCoroutine on the IO dispatcher with default start, so it is
            // scheduled at once, and stores the returned Job in cube.applyJob.
            cube.applyJob = BuildersKt.launch(cube.lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplyAlgorithmCoroutine(cube, moves, dialog));
        } else {
            Toast.makeText(cube.getApplicationContext(), cube.getResources().getString(R.string.enter_algorithm), Toast.LENGTH_SHORT).show();
            algorithmText.setText("");

        }
    }

}
