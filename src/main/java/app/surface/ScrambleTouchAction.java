package app.surface;

import cytanex.cubex.R;
import cytanex.cubex.ui.ManualInput;

/**
 * Runs one action picked by kind; kind 6 moves ManualInput back to the face view: the faces and
 * the face strip's cup slide back in.
 */
public final class ScrambleTouchAction implements Runnable {
    public final int kind;
    public final Object target;

    public ScrambleTouchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ManualInput input = (ManualInput) target;
                input.changeViewButton.setImageResource(R.drawable.faceview);
                input.holderToAnimate.animate().translationY(0.0f).setDuration(300).start();
                input.scanFaceCup.animate().translationY(0.0f).setDuration(300).start();
                return;
        }
    }
}
