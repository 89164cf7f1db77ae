/*
 * A touch listener that animates a press and runs action on release inside the button. It returns
 * true for every event, so the view's own click handling never receives them. The dragged and
 * bounds fields carry state from one event to the next within a gesture.
 */
package app.cubex.input;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import cytanex.cubex.R;

/**
 * Press feedback for a button: pressing dims it (MinUpDown) or shrinks it (Spotify); releasing
 * inside the button runs the action, dragging out cancels.
 */
public final class CopyButtonTouchListener implements View.OnTouchListener {

    public enum TouchMode { MinUpDown, Spotify }

    public final Context context;
    public final Runnable action;
    public final TouchMode mode;
    public boolean dragged = false;
    public Rect bounds;

    public CopyButtonTouchListener(Context context, Runnable action, TouchMode mode) {
        this.context = context;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                press(view, true);
                // The bounds are in parent coordinates. The move check adds the view's left and
                // top offsets to the event's view-local position so that both sides match.
                bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                break;
            case MotionEvent.ACTION_MOVE:
                // After the finger leaves once, the button springs back and dragged latches, so
                // moving back inside does not press it again.
                if (!dragged && !bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                    press(view, false);
                    dragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release after a drag runs nothing and clears dragged, ready for the next
                // press.
                if (!dragged) {
                    press(view, false);
                    action.run();
                } else {
                    dragged = false;
                }
                break;
        }
        return true;
    }

    private void press(View view, boolean down) {
        if (mode == TouchMode.MinUpDown) {
            // MinUpDown loads a view animation on each press. The other mode scales the button to
            // 90% and back over 100 ms.
            view.startAnimation(AnimationUtils.loadAnimation(context.getApplicationContext(), down ? R.anim.alpha_down : R.anim.alpha_up));
        } else {
            view.animate().scaleX(down ? 0.9f : 1.0f).scaleY(down ? 0.9f : 1.0f).setDuration(100).start();
        }
    }
}
