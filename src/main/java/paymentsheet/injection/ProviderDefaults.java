/*
 * An interface exposing DefaultsModule.instance as its single constant.
 */
package paymentsheet.injection;

public interface ProviderDefaults {
  DefaultsModule instance = DefaultsModule.instance;
}
