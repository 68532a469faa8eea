/*
 * Returns Status.instance after ProviderChecks.checkProvided, with the provider itself shared
 * through InstanceHolder.
 */
package inject;

import dependencies.ProviderChecks;
import dependencies.ValueProvider;

import status.Status;

public final class StatusProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final StatusProvider instance = new StatusProvider();

        private InstanceHolder() {}
    }

    @Override
    public final Object get() {
        MonotonicNonceGenerator.Companion.getClass();
        Status statusInstance = Status.instance;
        ProviderChecks.checkProvided(statusInstance);
        return statusInstance;
    }
}
