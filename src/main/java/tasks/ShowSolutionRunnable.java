/*
 * Acts on ManualInput's entered cube state after the solver has run. If the solver's solved flag
 * is set, the state goes to PatternSolver, is stored as a new custom pattern, or has its moves
 * opened in KociembaSolver or SolveUI. Which one happens depends on patternMode, the screen's
 * isNewState flag and the advancedSolver setting. If the flag is not set, an alert styled with the
 * given typeface is shown instead. progressDialog and context are stored but not used in run.
 */
package tasks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import app.cubex.input.PatternUtils;
import app.listeners.DialogDismissClickListener;
import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.utils.AppPrefs;

/**
 * Runs on the UI thread once ManualInput's state has been solved. A state the solver accepts is
 * passed on: in From/To mode (patternMode) to PatternSolver, in New mode saved as a pattern, else
 * its solution opened in the solver screen. Any other state shows the invalid-input alert.
 */
public final class ShowSolutionRunnable implements Runnable {
    public final ManualInput input;
    public final ProgressDialog progressDialog;
    public final boolean patternMode;
    public final Typeface typeface;
    public final Context context;

    public ShowSolutionRunnable(ManualInput input, ProgressDialog progressDialog, boolean patternMode, Typeface typeface, Context context) {
        this.input = input;
        this.progressDialog = progressDialog;
        this.patternMode = patternMode;
        this.typeface = typeface;
        this.context = context;
    }

    @Override
    public final void run() {
        ManualInput input = this.input;
        // The state is copied into a String once. All branches then compare and pass this same
        // text.
        String state = new String(input.cubeState);
        if (input.cubeSolver.solved) {
            if (patternMode) {
                // The entered state fills the end of the pattern that is being entered; the other
                // end comes from the launching intent.
                Intent intent = new Intent(input, PatternSolver.class).putExtra("WithData", true);
                // fromState tells which end of the pattern was just entered. The other end is
                // passed through unchanged from the intent that opened this screen.
                if (input.fromState) {
                    intent.putExtra("FromState", state).putExtra("ToState", input.getIntent().getStringExtra("ToState"));
                } else {
                    intent.putExtra("FromState", input.getIntent().getStringExtra("FromState")).putExtra("ToState", state);
                }
                input.startActivity(intent);
                // ManualInput is finished, so going back does not return to the entry screen.
                input.finish();
            } else if (input.isNewState) {
                // A state saved already, predefined or custom, is named and not saved again.
                for (Map.Entry<String, String> entry : PatternUtils.patternStates.entrySet()) {
                    if (entry.getValue().equals(state)) {
                        PatternUtils.showPatternExistsDialog(input, typeface, PatternUtils.getPatternName(PatternUtils.patternIndices.get(entry.getKey()), input));
                        return;
                    }
                }
                // Custom patterns are kept as parallel name and state lists, so index i of
                // patternNames names the state at index i.
                for (int i = 0; i < AppPrefs.Palette.patternStates.size(); i++) {
                    if (AppPrefs.Palette.patternStates.get(i).equals(state)) {
                        PatternUtils.showPatternExistsDialog(input, typeface, AppPrefs.Palette.patternNames.get(i));
                        return;
                    }
                }
                // The name and state are added together, and the count is raised, so all three
                // stay in step before the save.
                AppPrefs.Palette.patternNames.add(input.getIntent().getStringExtra("PatternName"));
                AppPrefs.Palette.patternStates.add(state);
                AppPrefs.Palette.patternCount++;
                AppPrefs.save(input);
                // To and GotoCust are passed to PreDefinedPatterns along with both states from the
                // original intent.
                input.startActivity(new Intent(input, PreDefinedPatterns.class).putExtra("ToState", input.getIntent().getStringExtra("ToState")).putExtra("FromState", input.getIntent().getStringExtra("FromState")).putExtra("To", true).putExtra("GotoCust", true));
                input.finish();
            } else if (AppPrefs.AppSettings.advancedSolver) {
                // The advanced solver receives the moves as one string. SolveUI below receives
                // them split on spaces, together with the move count. Neither branch finishes
                // ManualInput, so going back returns to it.
                input.startActivity(new Intent(input, KociembaSolver.class).putExtra("SOL", input.cubeSolver.moves).putExtra("STAT", state));
            } else {
                input.startActivity(new Intent(input, SolveUI.class).putExtra("SOL", input.cubeSolver.moves.split(" ")).putExtra("LEN", input.cubeSolver.moveCount).putExtra("STAT", state));
            }
            return;
        }
        // This point is reached only when the solved flag is false.
        View view = input.getLayoutInflater().inflate(R.layout.invalid_man_input_alert, null);
        AlertDialog dialog = new AlertDialog.Builder(input).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title = view.findViewById(R.id.Tit);
        title.setText(R.string.invalid_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        title.setTypeface(typeface, Typeface.BOLD);
        TextView message = view.findViewById(R.id.Message);
        message.setText(R.string.invalid_message);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        message.setTypeface(typeface, Typeface.BOLD);
        TextView button = view.findViewById(R.id.Butt2);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        button.setTypeface(typeface, Typeface.BOLD);
        // The only button closes the alert through the same dismiss listener used for the tips'
        // skip button.
        button.setOnClickListener(new DialogDismissClickListener(input, dialog, 0));
        // The alert is shown only while the screen is not closing.
        if (!input.isFinishing()) {
            dialog.show();
        }
    }
}
