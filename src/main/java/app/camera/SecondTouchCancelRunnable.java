package app.camera;

import cytanex.cubex.ui.ManualInput;

/** Runs one action picked by kind; kind 5 is ManualInput's back button. */
public final class SecondTouchCancelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SecondTouchCancelRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((ManualInput) target).onBackPressed();
                return;
        }
    }
}
