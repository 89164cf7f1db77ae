package errorview;

import kotlin.jvm.internal.Intrinsics;

import events.Subscription;

/**
 * Handle returned for one ErrorCollector observer; closing it detaches that observer.
 */
public final class ObserverSubscription implements Subscription {
    public final ErrorCollector collector;
    public final kotlin.jvm.functions.Function2 observer;

    public ObserverSubscription(ErrorCollector errorCollector, ErrorListUpdater errorListUpdater) {
        this.collector = errorCollector;
        this.observer = errorListUpdater;
    }

    @Override
    public final void close() {
        ErrorCollector errorCollector = this.collector;
        Intrinsics.checkNotNullParameter(errorCollector, "this$0");
        kotlin.jvm.functions.Function2 listObserver = this.observer;
        Intrinsics.checkNotNullParameter(listObserver, "$observer");
        // observers is a set, so closing twice has no further effect.
        errorCollector.observers.remove(listObserver);
    }
}
