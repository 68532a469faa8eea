/*
 * Declares a named source that supplies a MapStore and a Settings object.
 */
package app.storage;

import settings.Settings;

public interface StorageProvider {
    MapStore getStore();

    Settings getEntries();

    String getName();
}
