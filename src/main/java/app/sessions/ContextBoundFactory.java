/*
 * Wraps the Context from the injected provider in a new SessionContext on every get() call, so no
 * instance is reused.
 */
package app.sessions;

import android.content.Context;

import app.injection.BindingFactory;

import javax.inject.Provider;

public final class ContextBoundFactory implements BindingFactory {
  public final Provider contextProvider;

  public ContextBoundFactory(Provider<Context> provider) {
    this.contextProvider = provider;
  }

  @Override

  public final Object get() {
    return new SessionContext(
        (Context) contextProvider.get());
  }
}
