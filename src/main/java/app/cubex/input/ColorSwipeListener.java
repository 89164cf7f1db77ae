/*
 * Steps the camera-input face guide back through the face order on a rightward swipe of more than
 * 100 pixels, or closes the color popup if it is open. DOWN records the start X, and each
 * qualifying MOVE moves currentFace one step back (WHITE to YELLOW to RED to BLUE to ORANGE to
 * GREEN). It then animates the guide right by the display width and the marker left by its own
 * width.
 */
package app.cubex.input;

import android.view.MotionEvent;
import android.view.View;

import cytanex.cubex.ui.CameraInput;

public final class ColorSwipeListener implements View.OnTouchListener {
    public final CameraInput input;
    /**
     * X of the last ACTION_DOWN that found the popup closed.
     */
    public float downX;

    public ColorSwipeListener(CameraInput input) {
        this.input = input;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        CameraInput input = this.input;

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // Example: with downX 40, a move at 141 qualifies because 141 > 140; downX is not
                // updated, so later moves still past the threshold step again once the running
                // animation ends.
                if (e.getX() > (this.downX + 100f) && !input.animationListener.running) {
                    if (input.colorPopup.isShowing()) {
                        input.colorPopup.dismiss();
                    } else if (input.currentFace != "GREEN") {
                        if (input.currentFace == "ORANGE") {
                            input.currentFace = "GREEN";
                        } else if (input.currentFace == "BLUE") {
                            input.currentFace = "ORANGE";
                        } else if (input.currentFace == "RED") {
                            input.currentFace = "BLUE";
                        } else if (input.currentFace == "YELLOW") {
                            input.currentFace = "RED";
                        } else if (input.currentFace == "WHITE") {
                            input.currentFace = "YELLOW";
                        }

                        int displayWidth = input.getResources().getDisplayMetrics().widthPixels;

                        // Both animations last 500 ms; moving the guide by a full display width
                        // slides the next face card in.
                        input.faceGuideView.animate().xBy(displayWidth).setDuration(500).start();
                        input.faceMarker.animate().xBy(-input.faceMarker.getWidth()).setDuration(500).start();
                    }
                }

                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (input.colorPopup.isShowing()) {
                    input.colorPopup.dismiss();
                } else {
                    this.downX = e.getX();
                }

                break;
            }
        }

        return true;
    }
}
