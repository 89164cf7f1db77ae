package androidx.camera.core.impl;

import cytanex.cubex.ui.SolveUI;

/** Runs one action picked by kind on the given screen. Kind 4: SolveUI starts playing. */
public final class t0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public t0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((SolveUI) target).startPlay(null);
                break;
        }
    }
}
