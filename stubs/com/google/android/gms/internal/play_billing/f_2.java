// Stand-in for Play Billing's internal immutable list (not served by Maven Central).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class f_2 extends AbstractList {
    private final List items;

    private f_2(List items) {
        this.items = items;
    }

    public static f_2 z(List items) {
        return new f_2(new ArrayList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
