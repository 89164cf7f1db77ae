/*
 * Hides a target view as soon as the watched text changes; the before and after callbacks do
 * nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class HideOnTypeWatcher implements TextWatcher {
    public final TextView target;

    public HideOnTypeWatcher(TextView target) {
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 8 is View.GONE, so the target also gives up its layout space.
        target.setVisibility(8);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
