package app.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.android.core.S_2
import io.sentry.android.core.l_2
import io.sentry.m1_2
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalyticsSessionTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private var started = false
    private var lastScreen: String? = null
    /**
     * Serialises start and switch so started and lastScreen always change together.
     */
    private val mutex = Mutex()

    suspend fun startSession(screen: String, source: String) {
        mutex.withLock {
            // Only the first call takes effect; later calls return without using screen or source.
            if (started) return
            S_2.b(context, l_2()) { options ->
                options.screenName = screen
                options.source = source
            }
            lastScreen = screen
            started = true
        }
    }

    suspend fun switchScreen(screen: String, source: String) {
        // Empty screen names are dropped before taking the lock.
        if (screen.isEmpty()) return
        mutex.withLock {
            // Reporting the same screen again is a no-op; m1_2.a() runs only on a real change.
            if (screen == lastScreen) return
            m1_2.a()
            S_2.b(context, l_2()) { options ->
                options.screenName = screen
                options.source = source
            }
            lastScreen = screen
            // After any switch, a later startSession does nothing.
            started = true
        }
    }
}
