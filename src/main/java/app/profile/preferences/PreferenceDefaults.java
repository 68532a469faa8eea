/*
 * Declares a single constant, $stable, set to zero, and no other state.
 */
package app.profile.preferences;

public final class PreferenceDefaults {
    public static final int $stable = 0;
}
