/*
 * Turns a span of text into a link that runs whatever Runnable is assigned to its public action
 * field.
 */
package app.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public Runnable action;

    @Override
    public final void onClick(View view) {
        // Taps before any action is assigned do nothing.
        if (this.action != null) {
            this.action.run();
        }
    }
}
