/*
 * Factory whose get builds a new, empty ErrorCollectorRegistry on each call; InstanceHolder holds
 * one shared provider.
 */
package errorview;

import inject.InstanceFactory;

public final class ErrorCollectorRegistryProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return new ErrorCollectorRegistry();
    }

    public static final class InstanceHolder {
        public static final ErrorCollectorRegistryProvider INSTANCE = new ErrorCollectorRegistryProvider();
    }
}
