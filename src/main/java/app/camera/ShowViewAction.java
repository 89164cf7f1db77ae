/*
 * Brings ManualInput's view button back: it scales to full size over 150 ms and is enabled at
 * once, before the animation ends. Other kinds return without doing anything.
 */
package app.camera;

import cytanex.cubex.ui.ManualInput;

/** Runs one action picked by kind; kind 6 grows ManualInput's view button back and enables it. */
public final class ShowViewAction implements Runnable {
    public final int kind;
    public final ManualInput input;

    public ShowViewAction(ManualInput input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                input.changeViewButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
                input.changeViewButton.setEnabled(true);
                return;
        }
    }
}
