/*
 * A builder that takes a LinkConfig fluently and then builds ComponentDependencies.
 */
package paymentsheet.injection;

import link.LinkConfig;

public interface ConfiguredBuilder {
  ConfiguredBuilder config(LinkConfig config);

  ComponentDependencies build();
}
