/*
 * Creates a new SessionRefresher on every get() call from a coroutine context, a SessionStore and
 * a DataStore, each fetched from its provider at call time.
 */
package app.sessions;

import app.injection.BindingFactory;
import app.injection.factories.SessionStore;
import app.storage.DataStore;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SessionRefresherFactory implements BindingFactory {
  public final Provider backgroundDispatcherProvider;
  /**
   * Holds the SessionStore provider, which is passed second. The field before it holds the
   * CoroutineContext provider and the field after it holds the DataStore provider.
   */
  public final Provider blockingDispatcherProvider;
  public final Provider localOverridesRetrieverProvider;

  public SessionRefresherFactory(
      Provider<CoroutineContext> provider,
      Provider<SessionStore> provider2,
      Provider<DataStore> provider3) {
    this.backgroundDispatcherProvider = provider;
    this.blockingDispatcherProvider = provider2;
    this.localOverridesRetrieverProvider = provider3;
  }

  @Override
  public final Object get() {
    return new SessionRefresher(
        (CoroutineContext) this.backgroundDispatcherProvider.get(),
        (SessionStore) this.blockingDispatcherProvider.get(),
        (DataStore) this.localOverridesRetrieverProvider.get());
  }
}
