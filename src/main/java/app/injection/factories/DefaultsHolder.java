/*
 * Exposes the shared FactoriesModule instance as a constant named defaults.
 */
package app.injection.factories;

public interface DefaultsHolder {
    static final FactoriesModule defaults = FactoriesModule.INSTANCE;
}
