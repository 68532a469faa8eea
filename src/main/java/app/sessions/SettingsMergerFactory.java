/*
 * Creates a new SettingsMerger on every get() call from two SettingsSource providers. The first
 * provider's source is passed as the first argument, so the order of the constructor arguments
 * decides which source is which.
 */
package app.sessions;

import app.injection.BindingFactory;

import javax.inject.Provider;

public final class SettingsMergerFactory implements BindingFactory {
    public final Provider settingsA;
    public final Provider settingsB;

    public SettingsMergerFactory(Provider<SettingsSource> provider, Provider<SettingsSource> provider2) {
        this.settingsA = provider;
        this.settingsB = provider2;
    }

    @Override

    public final Object get() {
        return new SettingsMerger(
                (SettingsSource) this.settingsA.get(),
                (SettingsSource) this.settingsB.get());
    }
}
