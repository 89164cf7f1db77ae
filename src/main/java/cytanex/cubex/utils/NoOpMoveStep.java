package cytanex.cubex.utils;

import core.UnitResult;

import functions.ActionCallback;

import lambda.FunctionBase;

/**
 * Shared default for callbacks that should do nothing; invoke only returns UnitResult.VALUE.
 */
public final class NoOpMoveStep extends FunctionBase implements ActionCallback {
    public static final NoOpMoveStep INSTANCE = new NoOpMoveStep(0);

    @Override
    public final Object invoke() {
        return UnitResult.VALUE;
    }

    public NoOpMoveStep(int arity) {
        super(arity);
    }
}
