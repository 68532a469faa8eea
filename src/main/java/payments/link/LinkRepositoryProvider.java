/*
 * Provider that builds a new LinkRepository on every get. It pulls one value from each of five
 * injected providers and casts each to the type the constructor needs. Nothing is cached, so each
 * get also calls every inner provider again.
 */
package payments.link;

import api.ApiClient;
import di.Provider2;
import keys.PublishableKeyStore;
import app.registry.SettingsRegistry;
import session.SessionStore;

public final class LinkRepositoryProvider implements Provider2 {

    public final Provider2 apiProvider;
    public final Provider2 keyProvider;
    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 sessionProvider;

    /**
     * All five arguments share the Provider2 type, so swapping two when wiring compiles but fails
     * in get with ClassCastException.
     */
    public LinkRepositoryProvider(Provider2 configProvider, Provider2 sessionProvider, Provider2 apiProvider, Provider2 keyProvider, Provider2 contextProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.keyProvider = keyProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        LinkConfiguration config = (LinkConfiguration) configProvider.get();
        SessionStore session = (SessionStore) sessionProvider.get();
        ApiClient apiService = (ApiClient) apiProvider.get();
        PublishableKeyStore key = (PublishableKeyStore) keyProvider.get();
        // Despite its name, contextProvider must yield a SettingsRegistry; a value of any other
        // type fails this cast.
        SettingsRegistry context = (SettingsRegistry) contextProvider.get();
        return new LinkRepository(config, session, apiService, key, context);
    }
}
