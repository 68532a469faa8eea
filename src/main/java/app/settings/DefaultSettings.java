/*
 * Shared default Settings made of five empty maps and a false flag.
 */
package app.settings;

import kotlin.collections.MapsKt;

public abstract class DefaultSettings {
    public static final Settings DEFAULT = new Settings(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);
}
