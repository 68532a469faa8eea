/*
 * Sets up Sentry reporting whose DSN is resolved from the current screen and whose environment is
 * the given source. A mutex serializes both entry points over the shared started and lastScreen
 * state. switchScreen closes and re-initializes Sentry when the screen changes.
 */
package app.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalyticsSessionTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private var started = false
    private var lastScreen: String? = null
    private val mutex = Mutex()

    suspend fun startSession(screen: String, source: String) {
        mutex.withLock {
            // withLock is inline, so this return leaves startSession and still releases the lock;
            // a second call never re-initializes.
            if (started) return
            SentryAndroid.init(context, AndroidLogger()) { options ->
                options.dsn = SentryDsnSetting.resolve(screen)
                options.environment = source
            }
            lastScreen = screen
            started = true
        }
    }

    suspend fun switchScreen(screen: String, source: String) {
        // An empty screen is dropped before the lock is taken.
        if (screen.isEmpty()) return
        mutex.withLock {
            // Reporting the same screen again is a no-op; Sentry.close() runs only on a real change.
            if (screen == lastScreen) return
            // Closes the running SDK instance before initializing it again with the new screen's
            // DSN.
            Sentry.close()
            SentryAndroid.init(context, AndroidLogger()) { options ->
                options.dsn = SentryDsnSetting.resolve(screen)
                options.environment = source
            }
            lastScreen = screen
            // Setting started here makes any later startSession a no-op.
            started = true
        }
    }
}
