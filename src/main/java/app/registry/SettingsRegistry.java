/*
 * Settings subtype that gives access to the shared DefaultSettingsRegistry instance as a constant.
 */
package app.registry;

import app.config.Settings;

public interface SettingsRegistry extends Settings {
    DefaultSettingsRegistry INSTANCE = DefaultSettingsRegistry.INSTANCE;
}
