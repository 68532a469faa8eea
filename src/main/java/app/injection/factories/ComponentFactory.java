/*
 * Creates an AppTheme from four injected providers, pulling a value from each on every get call
 * and passing them in constructor order: token store, API client, coroutine context, result
 * provider.
 */
package app.injection.factories;

import javax.inject.Provider;

import di.InstanceFactory;
import kotlin.coroutines.CoroutineContext;
import remote.ApiClient;
import tokens.TokenStore;

public final class ComponentFactory implements InstanceFactory {
    public final Provider tokenStoreProvider;
    public final Provider apiProvider;
    public final Provider dispatcherProvider;
    public final Provider resultProvider;

    public ComponentFactory(
        Provider<TokenStore> tokenStoreProvider,
        Provider<ApiClient> apiProvider,
        Provider<CoroutineContext> dispatcherProvider,
        Provider<ResultProvider> resultProvider
    ) {
        this.tokenStoreProvider = tokenStoreProvider;
        this.apiProvider = apiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public Object get() {
        // The casts happen here, so a provider of the wrong type surfaces as a ClassCastException
        // on get rather than when the factory is built.
        return new AppTheme(
            (TokenStore) tokenStoreProvider.get(),
            (ApiClient) apiProvider.get(),
            (CoroutineContext) dispatcherProvider.get(),
            (ResultProvider) resultProvider.get()
        );
    }
}
