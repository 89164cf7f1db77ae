/*
 * Shows an EditText and its label while the switch is checked and hides both otherwise. Hiding
 * uses GONE, so neither view takes layout space.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final EditText editText;
    public final TextView label;

    public VisibilityToggleListener(EditText editText, TextView textView) {
        this.editText = editText;
        this.label = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextView textView = this.label;
        EditText editText = this.editText;
        if (isChecked) {
            // The field is cleared each time it is shown, so input typed earlier does not survive
            // turning the switch off and on again.
            editText.setText("");
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
        }
    }
}
