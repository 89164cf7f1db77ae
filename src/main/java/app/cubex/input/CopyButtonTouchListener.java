package app.cubex.input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button (MinUpDown shrinks it a little, Spotify dims it) and its action,
 * run when the touch ends on the button.
 */
public final class CopyButtonTouchListener implements View.OnTouchListener {
    public final Context context;
    public final Runnable action;
    public final TouchMode mode;

    public CopyButtonTouchListener(Context context, Runnable action, TouchMode mode) {
        this.context = context;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == TouchMode.MinUpDown) {
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                } else {
                    v.animate().alpha(0.5f).setDuration(100L).start();
                }
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(100L).start();
                if (e.getX() >= 0 && e.getY() >= 0 && e.getX() <= v.getWidth() && e.getY() <= v.getHeight()) {
                    action.run();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(100L).start();
                break;
        }
        return true;
    }

    public enum TouchMode {
        MinUpDown,
        Spotify
    }
}
