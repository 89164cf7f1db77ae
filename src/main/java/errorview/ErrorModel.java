/*
 * Holds the current ErrorViewState and copied error and warning lists, and pushes every new state
 * to its observers.
 */
package errorview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ErrorModel {
    public final ErrorCollectorRegistry collectors;
    public final ArrayList errors;
    public final LinkedHashSet observers;
    public ObserverSubscription subscription;
    public ErrorViewState state;
    public final ArrayList warnings;
    /**
     * Created together with the model so it can be registered on a collector; it writes into
     * errors and warnings and then calls setState.
     */
    public final ErrorListUpdater updater = new ErrorListUpdater(this);
    public ErrorModel(ErrorCollectorRegistry errorCollectorRegistry) {
        se.l_2.f(errorCollectorRegistry, "errorCollectors");
        this.collectors = errorCollectorRegistry;
        this.observers = new LinkedHashSet();
        this.errors = new ArrayList();
        this.warnings = new ArrayList();
        this.state = new ErrorViewState(0);
    }

    /**
     * The state is stored before notifying, so an observer reading model.state sees the new one;
     * observers run in insertion order.
     */
    public final void setState(ErrorViewState newState) {
        this.state = newState;
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((re.l_2) it.next()).invoke(newState);
        }
    }
}
