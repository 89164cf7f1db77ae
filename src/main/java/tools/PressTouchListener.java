/*
 * Gives any view press feedback through alpha and runs an action on release. kind is not used.
 */
package tools;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/** Dims the view while pressed and runs the action when it is released. */
public final class PressTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final Runnable action;
    public final int kind;

    public PressTouchListener(Activity activity, Runnable action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    /**
     * Returning true for every event claims the whole gesture, so later events such as moves and
     * the release come to this listener.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                return true;
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                // The action runs on every release, even if the finger has moved off the view. A
                // cancel only restores the alpha.
                action.run();
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                return true;
            default:
                return true;
        }
    }
}
