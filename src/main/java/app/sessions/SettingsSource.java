/*
 * Contract for a settings provider: a suspending fetch plus a cache duration, a sampling rate and
 * an enabled flag. The boxed return types allow null.
 */
package app.sessions;

import app.timing.Duration;

import kotlin.coroutines.Continuation;

public interface SettingsSource {
    Object fetchSettings(Continuation continuation);

    Duration getCache();

    Double getSamplingRate();

    Boolean isEnabled();
}
