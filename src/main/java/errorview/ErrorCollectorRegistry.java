/*
 * Keeps one ErrorCollector per tag id and refreshes its warnings from freshly parsed data.
 */
package errorview;

import datamodel.ParsedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import tags.DataTag;

public final class ErrorCollectorRegistry {
    public final LinkedHashMap collectorsByTag;

    public ErrorCollectorRegistry() {
        this.collectorsByTag = new LinkedHashMap();
    }

    /**
     * Returns the collector for tag.id, creating it on first use, so two tags with the same id
     * share one collector. Its warnings are replaced, not appended, with data.errors, or with
     * ge.q_2.c when data or its list is null, and then its observers are notified. All of it runs
     * under the map's lock, so concurrent calls for one id cannot create two collectors.
     */
    public final ErrorCollector collectorFor(DataTag tag, ParsedData data) {
        ErrorCollector errorCollector;
        se.l_2.f(tag, "tag");
        synchronized (this.collectorsByTag) {
            LinkedHashMap linkedHashMap = this.collectorsByTag;
            String str = tag.id;
            se.l_2.e(str, "tag.id");
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ErrorCollector();
                linkedHashMap.put(str, obj);
            }
            ErrorCollector errorCollector2 = (ErrorCollector) obj;
            ArrayList arrayList = errorCollector2.warnings;
            arrayList.clear();
            List<Exception> list;
            if (data == null) {
                list = null;
            } else {
                list = data.errors;
            }
            arrayList.addAll(list == null ? ge.q_2.c : (Collection) list);
            errorCollector2.notifyObservers();
            errorCollector = (ErrorCollector) obj;
        }
        return errorCollector;
    }
}
