/*
 * Supplies a Logger that LoggerFactory.create builds from the wrapped provider's Boolean, passed
 * through Checks.checkNotNull. If that provider returns a null Boolean, unboxing it throws
 * NullPointerException.
 */
package paymentsheet.injection;

import inject.Checks;
import inject.Provider2;
import logging.Logger;
import logging.LoggerFactory;

public final class BooleanConfigProvider implements Provider2 {
  public final Provider2 booleanProvider;

  public BooleanConfigProvider(Provider2 provider) {
    this.booleanProvider = provider;
  }

  @Override
  public Object get() {
    boolean enabled = (Boolean) this.booleanProvider.get();
    Logger logger = LoggerFactory.create(enabled);
    Checks.checkNotNull(logger);
    return logger;
  }
}
