/*
 * Gives access to the shared DefaultProviderRegistry instance as a constant of this interface.
 */
package app.registry;

public interface ProviderRegistry {
    DefaultProviderRegistry INSTANCE = DefaultProviderRegistry.INSTANCE;
}
