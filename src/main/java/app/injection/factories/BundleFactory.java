/*
 * Builds a SessionRepositoryImpl from seven injected providers. Each get call asks every provider
 * for its current value, casts it to the matching constructor parameter type and passes them in
 * the same order the providers were given to this constructor. Whether a provider hands back a new
 * or a shared object is up to that provider; this factory keeps only the providers, never the
 * instances.
 */
package app.injection.factories;

import javax.inject.Provider;

import di.InstanceFactory;
import kotlin.coroutines.CoroutineContext;
import remote.ApiClient;
import settings.SettingsDataStore;

public final class BundleFactory implements InstanceFactory {
    public final Provider apiProvider;
    public final Provider sessionProvider;
    public final Provider cacheProvider;
    public final Provider timeSourceProvider;
    public final Provider settingsProvider;
    public final Provider configProvider;
    public final Provider dispatcherProvider;

    public BundleFactory(
        Provider<ApiClient> apiProvider,
        Provider<SessionStore> sessionProvider,
        Provider<CacheStore> cacheProvider,
        Provider<TimeSource> timeSourceProvider,
        Provider<SettingsDataStore> settingsProvider,
        Provider<CallableInfo> configProvider,
        Provider<CoroutineContext> dispatcherProvider
    ) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Because the fields are raw Provider, a provider yielding the wrong type fails here with
        // ClassCastException, not when the factory is built.
        return new SessionRepositoryImpl(
            (ApiClient) apiProvider.get(),
            (SessionStore) sessionProvider.get(),
            (CacheStore) cacheProvider.get(),
            (TimeSource) timeSourceProvider.get(),
            (SettingsDataStore) settingsProvider.get(),
            (CallableInfo) configProvider.get(),
            (CoroutineContext) dispatcherProvider.get()
        );
    }
}
