/*
 * Handle whose close removes one list observer from an ErrorCollector, so later addError or notify
 * calls no longer reach it and the model it updates stops changing from that collector.
 */
package errorview;

import events.Subscription;

public final class ObserverSubscription implements Subscription {
    public final ErrorCollector collector;
    public final re.p_2 observer;

    public ObserverSubscription(ErrorCollector errorCollector, ErrorListUpdater errorListUpdater) {
        this.collector = errorCollector;
        this.observer = errorListUpdater;
    }

    @Override
    public final void close() {
        ErrorCollector errorCollector = this.collector;
        se.l_2.f(errorCollector, "this$0");
        re.p_2 listObserver = this.observer;
        se.l_2.f(listObserver, "$observer");
        errorCollector.observers.remove(listObserver);
    }
}
