/*
 * Builds a new SessionPipeline on every get() call from a SessionRepository and a coroutine
 * context, each fetched from its provider at that moment.
 */
package app.sessions;

import app.injection.BindingFactory;
import app.injection.factories.SessionRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SessionPipelineFactory implements BindingFactory {
    /**
     * Holds the SessionRepository provider; the next field holds the CoroutineContext provider.
     */
    public final Provider contextProvider;
    public final Provider backgroundDispatcherProvider;

    public SessionPipelineFactory(Provider<SessionRepository> provider, Provider<CoroutineContext> provider2) {
        this.contextProvider = provider;
        this.backgroundDispatcherProvider = provider2;
    }

    @Override

    public final Object get() {
        return new SessionPipeline(
                (SessionRepository) this.contextProvider.get(),
                (CoroutineContext) this.backgroundDispatcherProvider.get());
    }
}
