package cytanex.cubex.utils;

import core.UnitResult;

import functions.ActionCallback;

import lambda.FunctionBase;

/**
 * Shared default for callbacks that should do nothing; invoke only returns UnitResult.VALUE.
 */
public final class NoOpSolveStart extends FunctionBase implements ActionCallback {
    public static final NoOpSolveStart INSTANCE = new NoOpSolveStart(0);

    @Override
    public final Object invoke() {
        return UnitResult.VALUE;
    }

    public NoOpSolveStart(int arity) {
        super(arity);
    }
}
