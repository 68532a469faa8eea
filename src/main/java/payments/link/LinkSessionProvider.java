/*
 * Provider that builds a new LinkAccountManager on each get from five injected providers: config,
 * account state, analytics, settings and an email string.
 */
package payments.link;

import config.ConfigHolder;
import di.Provider2;
import app.registry.SettingsRegistry;
import tracking.AnalyticsTracker;

public final class LinkSessionProvider implements Provider2 {

    public final Provider2 stateProvider;
    public final Provider2 configProvider;
    public final Provider2 settingsProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 emailProvider;

    /**
     * Arguments come in as config, state, analytics, settings, email. All share the Provider2
     * type, so a swap only shows up as a ClassCastException in get.
     */
    public LinkSessionProvider(Provider2 configProvider, Provider2 providerOfState, Provider2 providerOfAnalytics, Provider2 providerOfSettings, Provider2 providerOfEmail) {
        this.configProvider = configProvider;
        this.stateProvider = providerOfState;
        this.settingsProvider = providerOfSettings;
        this.analyticsProvider = providerOfAnalytics;
        this.emailProvider = providerOfEmail;
    }

    // build a LinkAccountManager
    @Override
    public final Object get() {
        ConfigHolder config = (ConfigHolder) configProvider.get();
        LinkAccountState state = (LinkAccountState) stateProvider.get();
        AnalyticsTracker analytics = (AnalyticsTracker) analyticsProvider.get();
        SettingsRegistry settings = (SettingsRegistry) settingsProvider.get();
        // Cast to String; a null email passes the cast and reaches the manager as null.
        String email = (String) emailProvider.get();
        return new LinkAccountManager(config, state, analytics, settings, email);
    }
}
