/*
 * Creates a new SessionCoordinator on every get() call from five injected providers, in the order
 * store, clock, repository, cache, publisher. Each provider is asked again on every call, so any
 * scoping is left to the providers.
 */
package app.sessions;

import app.clock.Clock;
import app.injection.BindingFactory;
import app.injection.factories.SessionRepository;
import app.injection.factories.SessionStore;

import javax.inject.Provider;

public final class SessionCoordinatorFactory implements BindingFactory {
    /**
     * Holds the SessionStore provider, which is passed first to the constructor. The next four
     * fields hold, in order, the Clock, SessionRepository, SessionCache and EventPublisher
     * providers.
     */
    public final Provider appContextProvider;
    public final Provider timeProvider;
    public final Provider firebaseInstallationsProvider;
    public final Provider firebaseAnalyticsStateListenerProvider;
    public final Provider eventGDTLoggerProvider;

    public SessionCoordinatorFactory(
            Provider<SessionStore> provider, Provider<Clock> provider2, Provider<SessionRepository> provider3, Provider<SessionCache> provider4, Provider<EventPublisher> provider5) {
        this.appContextProvider = provider;
        this.timeProvider = provider2;
        this.firebaseInstallationsProvider = provider3;
        this.firebaseAnalyticsStateListenerProvider = provider4;
        this.eventGDTLoggerProvider = provider5;
    }

    @Override

    public final Object get() {
        return new SessionCoordinator(
                (SessionStore) this.appContextProvider.get(),
                (Clock) this.timeProvider.get(),
                (SessionRepository) this.firebaseInstallationsProvider.get(),
                (SessionCache) this.firebaseAnalyticsStateListenerProvider.get(),
                (EventPublisher) this.eventGDTLoggerProvider.get());
    }
}
