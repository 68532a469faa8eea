/*
 * Creates a new AddressConfig on every get() call from a settings object and a repository, each
 * taken from its own ValueFactory at call time.
 */
package app.registry;

import app.core.GooglePayRepository;
import app.core.PaymentSettings;
import app.provision.ValueFactory;

public final class RegistryFactory implements ValueFactory {
    public final ValueFactory settingsProvider;
    public final ValueFactory repositoryProvider;

    public RegistryFactory(ValueFactory provider, ValueFactory provider2) {
        this.settingsProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override

    public final Object get() {
        // A ClassCastException is thrown if a provider returns an object of another type.
        return new AddressConfig(
                (PaymentSettings) this.settingsProvider.get(),
                (GooglePayRepository) this.repositoryProvider.get());
    }
}
