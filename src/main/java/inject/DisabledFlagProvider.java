/*
 * Provider that answers false on every call, shared through the single instance in InstanceHolder.
 */
package inject;

import dependencies.ValueProvider;

public final class DisabledFlagProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final DisabledFlagProvider instance = new DisabledFlagProvider();

        private InstanceHolder() {}
    }

    @Override
    public final Object get() {
        MonotonicNonceGenerator.Companion.getClass();
        // Autoboxing makes this Boolean.FALSE, which BooleanWrapperProvider can unbox.
        return false;
    }
}
