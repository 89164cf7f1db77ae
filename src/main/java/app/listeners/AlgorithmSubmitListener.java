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
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Submit handler for the algorithm dialog. It trims the text, checks the optional repeat count,
 * checks every move against MoveArray, and only then starts the apply job. Any failed check
 * returns early and leaves the dialog open.
 */
public final class AlgorithmSubmitListener implements View.OnClickListener {

    public final EditText algorithmText;
    public final VCube cube;
    public final CheckBox timesCheck;
    public final EditText timesText;
    public final TextView errorView;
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
        int i = VCube.STATE;
        EditText AlgText = algorithmText;
        Intrinsics.checkNotNullParameter(AlgText, "$AlgText");
        VCube vCube = cube;
        Intrinsics.checkNotNullParameter(vCube, "this$0");
        CheckBox TimesCheck = timesCheck;
        Intrinsics.checkNotNullParameter(TimesCheck, "$TimesCheck");
        EditText TimesText = timesText;
        Intrinsics.checkNotNullParameter(TimesText, "$TimesText");

        // Automatically trim the input
        String s = AlgText.getText().toString();
        // Trims from both ends anything with a code at or below 32 (space), the same rule as
        // Kotlin trim. For example "  R U \n" becomes "R U". All-blank text ends with str > len,
        // which gives an empty substring.
        int str = 0;
        int len = s.length() - 1;
        boolean flag = false;
        while (str <= len) {
            boolean flag1 = Intrinsics.compare(s.charAt(!flag ? str : len), 32) <= 0;
            if (!flag) {
                if (!flag1) {
                    flag = true;
                } else
                    str++;
            } else if (!flag1) {
                break;
            } else
                len--;
        }
        // Writes the trimmed text back so every later read of the field starts from the trimmed
        // value.
        AlgText.setText(s.subSequence(str, len + 1).toString());

        // Check if algorithm is nothing and if it is, show an error toast
        String str1 = AlgText.getText().toString();
        int len1 = str1.length() - 1;
        int i1 = 0;
        boolean flag2 = false;
        while (i1 <= len1) {
            boolean flag3 = Intrinsics.compare(str1.charAt(!flag2 ? i1 : len1), 32) <= 0;
            if (!flag2) {
                if (!flag3) {
                    flag2 = true;
                } else
                    i1++;
            } else if (!flag3) {
                break;
            } else
                len1--;
        }
        // Only non-blank input goes on. Blank input falls to the else branch, which shows a toast
        // and clears the field.
        if (str1.subSequence(i1, len1 + 1).toString().length() != 0) {
            int Times;

            // Checks if Number of times chosen whether custom or default
            if (TimesCheck.isChecked()) {
                String timesStr = TimesText.getText().toString();
                int timesStart = 0;
                int timesEnd = timesStr.length() - 1;
                boolean timesFlag = false;
                while (timesStart <= timesEnd) {
                    boolean timesSpace = Intrinsics.compare(timesStr.charAt(!timesFlag ? timesStart : timesEnd), 32) <= 0;
                    if (!timesFlag) {
                        if (!timesSpace) {
                            timesFlag = true;
                        } else
                            timesStart++;
                    } else if (!timesSpace) {
                        break;
                    } else
                        timesEnd--;
                }
                // A blank count field shows a toast, clears the field and stops without applying
                // anything.
                if (timesStr.subSequence(timesStart, timesEnd + 1).toString().length() == 0) {
                    Toast.makeText(vCube.getApplicationContext(), vCube.getResources().getString(R.string.enter_times), Toast.LENGTH_SHORT).show();
                    TimesText.setText("");
                    return;
                } else {
                    Times = Integer.parseInt(timesStr.subSequence(timesStart, timesEnd + 1).toString());
                    // Only counts 2 to 50 inclusive are accepted. Anything else shows a toast and
                    // leaves the count as typed.
                    if (Times >= 2 && Times <= 50) {
                    } else {
                        Toast.makeText(vCube.getApplicationContext(), vCube.getResources().getString(R.string.enter_range), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else
                Times = 1;

            String algStr = algorithmText.getText().toString();
            int algEnd = algStr.length() - 1;
            int algStart = 0;
            boolean algFlag = false;
            while (algStart <= algEnd) {
                boolean algSpace = Intrinsics.compare(algStr.charAt(!algFlag ? algStart : algEnd), 32) <= 0;
                if (!algFlag) {
                    if (!algSpace) {
                        algFlag = true;
                    } else
                        algStart++;
                } else if (!algSpace) {
                    break;
                } else
                    algEnd--;
            }
            String Scramble = algStr.subSequence(algStart, algEnd + 1).toString();

            // Trimmed algorithm, appended once for every extra repetition
            String spacer  = AlgText.getText().toString();
            int spacerlen = spacer.length() - 1;
            int spacerstart = 0;
            boolean spacerflag = false;
            while (spacerstart <= spacerlen) {
                boolean spaceflag1 = Intrinsics.compare(spacer.charAt(!spacerflag ? spacerstart : spacerlen), 32) <= 0;
                if (!spacerflag) {
                    if (!spaceflag1) {
                        spacerflag = true;
                    } else
                        spacerstart++;
                } else if (!spaceflag1) {
                    break;
                } else
                    spacerlen--;
            }
            spacer = spacer.subSequence(spacerstart, spacerlen + 1).toString();

            if (TimesCheck.isChecked()) {
                // Adds the algorithm Times - 1 more times, so it appears Times times in total.
                // Unchecked means Times is 1 and nothing is added.
                int times = Times - 1;
                for (int rep = 0; rep < times; ++rep)
                    Scramble = PathJoiner.join(Scramble, " ", spacer);
            }

            // The only accepted tokens: face turns, slice moves and upper-case X/Y/Z rotations,
            // each plain, primed or doubled. Matching is exact and case-sensitive, so "r" or "x"
            // is rejected.
            String[] MoveArray = {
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
            // Splits on each single space and keeps empty pieces. "R  U" gives ["R", "", "U"], and
            // the empty token then fails the move check.
            Pattern compile = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Intrinsics.checkNotNullParameter(Scramble, "input");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(Scramble);
            String[] Smove;
            // Input with no space becomes a one-element array holding the whole string.
            if (!matcher.find()) {
                Smove = (CollectionsKt.listOf(Scramble.toString()).toArray(new String[0]));
            } else {
                ArrayList arrayList = new ArrayList(10);
                int index = 0;
                do {
                    arrayList.add(Scramble.subSequence(index, matcher.start()).toString());
                    index = matcher.end();
                } while (matcher.find());
                arrayList.add(Scramble.subSequence(index, Scramble.length()).toString());
                Smove = ((ArrayList<String>) arrayList).toArray(new String[0]);
            }

            // One unknown token shows the error view and returns, so a partly valid algorithm
            // applies no moves at all.
            for (String m : Smove) {
                if (!CollectionsKt.listOf(Arrays.copyOf(MoveArray, MoveArray.length)).contains(m)) {
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Reached only when every token is valid. The started job is kept in applyJob on the
            // cube activity.
            vCube.applyJob = BuildersKt.launch(vCube.lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplyAlgorithmCoroutine(vCube, Smove, dialog, null));
        } else {
            // The algorithm was blank after trimming, so the field is cleared along with the
            // toast.
            Toast.makeText(vCube.getApplicationContext(), vCube.getResources().getString(R.string.enter_algorithm), Toast.LENGTH_SHORT).show();
            algorithmText.setText("");

        }
    }

}
