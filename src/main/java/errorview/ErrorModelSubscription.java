package errorview;

import kotlin.jvm.internal.Intrinsics;

import events.Subscription;

/**
 * Handle for one ErrorModel state observer; close() detaches it.
 */
public final class ErrorModelSubscription implements Subscription {
    public final ErrorModel model;
    public final kotlin.jvm.functions.Function1 observer;

    public ErrorModelSubscription(ErrorModel errorModel, kotlin.jvm.functions.Function1 stateObserver) {
        this.model = errorModel;
        this.observer = stateObserver;
    }

    @Override
    public final void close() {
        ErrorModel errorModel = this.model;
        Intrinsics.checkNotNullParameter(errorModel, "this$0");
        kotlin.jvm.functions.Function1 stateObserver = this.observer;
        Intrinsics.checkNotNullParameter(stateObserver, "$observer");
        // observers is a set, so removing an observer that is already gone does nothing.
        errorModel.observers.remove(stateObserver);
    }
}
