/*
 * Provider that returns false every time, with one shared instance held in InstanceHolder.
 */
package inject;

import dependencies.ValueProvider;

public final class FalseProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final FalseProvider instance = new FalseProvider();

        private InstanceHolder() {}
    }

    @Override
    public final Object get() {
        MonotonicNonceGenerator.Companion.getClass();
        // Boxed to Boolean.FALSE on each call.
        return false;
    }
}
