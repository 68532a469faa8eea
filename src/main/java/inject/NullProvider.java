/*
 * Provider that returns null on every call, shared through the single instance in InstanceHolder.
 */
package inject;

import dependencies.ValueProvider;

public final class NullProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final NullProvider instance = new NullProvider();

        private InstanceHolder() {}
    }

    @Override
    public final Object get() {
        MonotonicNonceGenerator.Companion.getClass();
        return null;
    }
}
