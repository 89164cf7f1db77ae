package cytanex.cubex.utils;

import core.UnitResult;

import functions.ActionCallback;

import lambda.FunctionBase;

/**
 * Shared default for callbacks that should do nothing; invoke only returns UnitResult.VALUE.
 */
public final class NoOpReset extends FunctionBase implements ActionCallback {
    public static final NoOpReset INSTANCE = new NoOpReset(0);

    @Override
    public final Object invoke() {
        return UnitResult.VALUE;
    }

    public NoOpReset(int arity) {
        super(arity);
    }
}
