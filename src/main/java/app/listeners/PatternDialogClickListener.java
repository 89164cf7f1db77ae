/*
 * Handles two dialog buttons chosen by action. Code 0 passes the string in primary to
 * KociembaSolver.solve, then dismisses the AlertDialog in secondary. Any other code reads a
 * pattern name from the EditText in primary and opens ManualInput for a new pattern. The two
 * Object fields change meaning with the action, so callers must pass matching types or the casts
 * fail.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PreDefinedPatterns;

public final class PatternDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;
    public final Object primary;
    public final Object secondary;

    public PatternDialogClickListener(final AppCompatActivity activity, final Object primary, final Object secondary, final int action) {
        this.action = action;
        this.activity = activity;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default: {
                final PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) activity;
                final EditText editText = (EditText) primary;
                final Context context = (Context) secondary;
                // With an empty or blank name only a hint is shown, and nothing is started or
                // finished.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(preDefinedPatterns.getApplicationContext(), preDefinedPatterns.getString(R.string.name_pattern), Toast.LENGTH_SHORT).show();
                    editText.setText("");
                    return;
                }
                // The trimmed name goes as PatternName with New set to true, and FromState and
                // ToState are copied from the intent that started PreDefinedPatterns. The intent
                // is built with the context in secondary, and then PreDefinedPatterns finishes.
                preDefinedPatterns.startActivity(new Intent(context, ManualInput.class).putExtra("PatternName", editText.getText().toString().trim()).putExtra("New", true).putExtra("FromState", preDefinedPatterns.getIntent().getStringExtra("FromState")).putExtra("ToState", preDefinedPatterns.getIntent().getStringExtra("ToState")));
                preDefinedPatterns.finish();
                return;
            }
            case 0: {
                ((KociembaSolver) activity).solve((String) primary);
                // The dialog is dismissed after solve returns, and only while the activity is not
                // finishing.
                if (!((KociembaSolver) activity).isFinishing()) {
                    ((AlertDialog) secondary).dismiss();
                }
                break;
            }
        }
    }
}
