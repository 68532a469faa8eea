/*
 * Builds a new PaymentSink on every get() call from a settings object, a repository and a
 * coroutine context, pulled in that order from the three injected ValueFactory providers. Nothing
 * is cached, so each call asks every provider again and returns a fresh sink.
 */
package app.payments;

import app.core.GooglePayRepository;
import app.core.PaymentSettings;
import app.provision.ValueFactory;

import kotlin.coroutines.CoroutineContext;

public final class PaymentSettingsFactory implements ValueFactory {
    public final ValueFactory settingsProvider;
    public final ValueFactory repositoryProvider;
    public final ValueFactory dispatcherProvider;

    public PaymentSettingsFactory(ValueFactory provider, ValueFactory provider2, ValueFactory provider3) {
        this.settingsProvider = provider;
        this.repositoryProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    @Override
    public final Object get() {
        return new PaymentSink(
                (PaymentSettings) settingsProvider.get(),
                (GooglePayRepository) repositoryProvider.get(),
                (CoroutineContext) dispatcherProvider.get() );
    }
}
