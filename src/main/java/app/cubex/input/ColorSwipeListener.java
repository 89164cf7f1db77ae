package app.cubex.input;

import android.view.MotionEvent;
import android.view.View;

import cytanex.cubex.ui.CameraInput;

/**
 * Each right swipe steps the colour WHITE→YELLOW→RED→BLUE→ORANGE→GREEN. GREEN is the last step.
 */
public final class ColorSwipeListener implements View.OnTouchListener {
    public final CameraInput input;
    public float downX;

    public ColorSwipeListener(CameraInput input) {
        this.input = input;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        CameraInput input = this.input;

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // Fires once the finger is more than 100 px right of where it went down and the
                // gate is not locked.
                if (e.getX() > (this.downX + 100f) && !input.gate.locked) {
                    if (input.dialog.isShowing()) {
                        input.dialog.dismiss();
                    } else if (input.currentColor != "GREEN") {
                        if (input.currentColor == "ORANGE") {
                            input.currentColor = "GREEN";
                        } else if (input.currentColor == "BLUE") {
                            input.currentColor = "ORANGE";
                        } else if (input.currentColor == "RED") {
                            input.currentColor = "BLUE";
                        } else if (input.currentColor == "YELLOW") {
                            input.currentColor = "RED";
                        } else if (input.currentColor == "WHITE") {
                            input.currentColor = "YELLOW";
                        }

                        // The right panel slides off by a full screen width and the left panel by
                        // its own width, both over 500 ms.
                        int displayWidth = input.getResources().getDisplayMetrics().widthPixels;

                        input.rightPanel.animate().xBy(displayWidth).setDuration(500).start();
                        input.leftPanel.animate().xBy(-input.leftPanel.getWidth()).setDuration(500).start();
                    }
                }

                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // A touch while the dialog shows only dismisses it and leaves downX unchanged.
                if (input.dialog.isShowing()) {
                    input.dialog.dismiss();
                } else {
                    this.downX = e.getX();
                }

                break;
            }
        }

        return true;
    }
}
