/*
 * Two-argument observer that copies a collector's lists into an ErrorModel and publishes a new
 * state with counts and formatted text.
 */
package errorview;

import fe.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ErrorListUpdater extends se.m_2 implements re.p_2 {
    public final ErrorModel model;

    public ErrorListUpdater(ErrorModel errorModel) {
        super(2);
        this.model = errorModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // When called from ErrorCollector.notifyObservers, the first list is the merged
        // warnings-plus-errors list and the second is the collector's history list, so the model's
        // errors and warnings mirror those two.
        List list = (List) obj;
        List list2 = (List) obj2;
        se.l_2.f(list, "errors");
        se.l_2.f(list2, "warnings");
        ErrorModel errorModel = this.model;
        ArrayList arrayList = errorModel.errors;
        arrayList.clear();
        arrayList.addAll((Collection) ge.o_2.M(list));
        ArrayList arrayList2 = errorModel.warnings;
        arrayList2.clear();
        arrayList2.addAll((Collection) ge.o_2.M(list2));
        ErrorViewState currentState = errorModel.state;
        int size = arrayList.size();
        // Error lines are built with ThrowableLineFormatter and warning lines with
        // ThrowableMessageFormatter, each text carrying its own header line.
        String k = se.l_2.k(ge.o_2.H(ge.o_2.P(arrayList, 25), "\n", (CharSequence) null, (CharSequence) null, ThrowableLineFormatter.INSTANCE, 30), "Last 25 errors:\n");
        String k2 = se.l_2.k(ge.o_2.H(ge.o_2.P(arrayList2, 25), "\n", (CharSequence) null, (CharSequence) null, ThrowableMessageFormatter.INSTANCE, 30), "Last 25 warnings:\n");
        errorModel.setState(ErrorViewState.copy(currentState, false, size, arrayList2.size(), k, k2, 1));
        return v_2.a;
    }
}
