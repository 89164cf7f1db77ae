package cytanex.cubex.utils;

import kotlin.Unit;

import callbacks.ActionCallback;

import kotlin.jvm.internal.Lambda;

/**
 * Shared default for callbacks that should do nothing; invoke only returns Unit.INSTANCE.
 */
public final class NoOpSolveStart extends Lambda implements ActionCallback {
    public static final NoOpSolveStart INSTANCE = new NoOpSolveStart(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpSolveStart(int arity) {
        super(arity);
    }
}
