/*
 * Declares abstract accessors, each supplied by a subclass, for the config wrapper, interactor,
 * Link account state, Link config and email source.
 */
package paymentsheet.injection;

import account.AccountState;
import email.EmailSource;
import interactor.Interactor;
import link.LinkConfig;

public abstract class ComponentDependencies {
  public abstract ConfigWrapper configWrapper();

  public abstract Interactor sessionTypes();

  public abstract AccountState linkAccountState();

  public abstract LinkConfig config();

  public abstract EmailSource emailSource();
}
