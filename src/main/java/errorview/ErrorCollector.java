/*
 * Accumulates errors and warnings for one source and pushes a merged list to its observers on
 * every change.
 */
package errorview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ErrorCollector {
    /**
     * Rebuilt on each notify as warnings followed by errors; the same list instance goes to every
     * observer, so one that keeps it sees its contents replaced on the next notify.
     */
    public final ArrayList combined;
    public final ArrayList errors;
    public final ArrayList history;
    /**
     * Insertion-ordered set, so observers run in the order added and one added twice is kept once.
     */
    public final LinkedHashSet observers;
    public final ArrayList warnings;

    public ErrorCollector() {
        this.observers = new LinkedHashSet();
        this.errors = new ArrayList();
        this.warnings = new ArrayList();
        this.combined = new ArrayList();
        this.history = new ArrayList();
    }

    public final void addError(Throwable th) {
        this.errors.add(th);
        notifyObservers();
    }

    public final void notifyObservers() {
        ArrayList arrayList = this.combined;
        arrayList.clear();
        arrayList.addAll(this.warnings);
        arrayList.addAll(this.errors);
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((re.p_2) it.next()).invoke(arrayList, this.history);
        }
    }
}
