package cytanex.cubex.utils;

import kotlin.Unit;

import callbacks.ActionCallback;

import kotlin.jvm.internal.Lambda;

/**
 * Shared default for callbacks that should do nothing; invoke only returns Unit.INSTANCE.
 */
public final class NoOpReset extends Lambda implements ActionCallback {
    public static final NoOpReset INSTANCE = new NoOpReset(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpReset(int arity) {
        super(arity);
    }
}
