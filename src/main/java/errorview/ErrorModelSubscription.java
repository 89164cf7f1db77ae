/*
 * Handle whose close detaches one state observer from an ErrorModel so it no longer receives
 * setState calls; a second close removes nothing further.
 */
package errorview;

import events.Subscription;

public final class ErrorModelSubscription implements Subscription {
    public final ErrorModel model;
    public final re.l_2 observer;

    public ErrorModelSubscription(ErrorModel errorModel, re.l_2 stateObserver) {
        this.model = errorModel;
        this.observer = stateObserver;
    }

    @Override
    public final void close() {
        ErrorModel errorModel = this.model;
        se.l_2.f(errorModel, "this$0");
        re.l_2 stateObserver = this.observer;
        se.l_2.f(stateObserver, "$observer");
        errorModel.observers.remove(stateObserver);
    }
}
