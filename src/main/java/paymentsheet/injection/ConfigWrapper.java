/*
 * Holds a single ElementsConfig reference, fixed at construction.
 */
package paymentsheet.injection;

import elements.ElementsConfig;

public final class ConfigWrapper {
  public final ElementsConfig config;

  public ConfigWrapper(ElementsConfig config) {
    this.config = config;
  }
}
