/*
 * Builds, once at class load, an unmodifiable set of the types from CoreSets, LinkSets and
 * PaymentMethodSets, in that insertion order, keeping each duplicate once. Each instance also
 * holds a new ConfigSource.
 */
package config2;

import paymentmethods.CoreSets;
import paymentmethods.LinkSets;
import paymentmethods.PaymentMethodSets;
import sources.ConfigSource;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class SupportedTypes {
  public static final Set supportedTypes;

  static {
    Set set = new LinkedHashSet();
    set.addAll(CoreSets.types);
    set.addAll(LinkSets.types);
    set.addAll(PaymentMethodSets.types);
    supportedTypes = Collections.unmodifiableSet(set);
  }

  public final ConfigSource defaults = new ConfigSource();
}
