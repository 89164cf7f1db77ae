/*
 * onViewClicked passes the view to the handler's own onClick, so a dispatcher can hand off any
 * click it has no case for.
 */
package app.cubex.input;

import android.view.View;

/**
 * A click handler for the kinds past a dispatcher's own: the dispatchers' default branch hands the
 * clicked view to it.
 */
public abstract class SettingsClickHandler {

    public abstract void onClick(View view);

    public static void onViewClicked(SettingsClickHandler handler, View view) {
        handler.onClick(view);
    }
}
