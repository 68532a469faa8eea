/*
 * Clears the shared session on demand. The repository is fetched from the app's session entry
 * point the first time it is needed. Any exception raised during the lookup or the clearing is
 * swallowed.
 */
package session

import app.injection.factories.SessionEntryPoint
import app.injection.factories.SessionEntryPointComponent
import app.injection.factories.SharedSessionRepository
import platform.PlatformApp

object SessionManager {

    lateinit var sharedSessionRepository: SharedSessionRepository

    @JvmStatic
    fun clearSession() {
        try {
            // Skips the lookup when the repository was already set, either by an earlier call or
            // by assignment from outside.
            if (!::sharedSessionRepository.isInitialized) {
                val entryPoint = PlatformApp.getInstance()
                    .get(SessionEntryPoint::class.java)
                val provider = (entryPoint as SessionEntryPointComponent).sharedSessionRepositoryProvider

                sharedSessionRepository = provider.get()
            }
            // Clears only when a session exists, so calling this with no session does nothing.
            if (sharedSessionRepository.hasSession) {
                sharedSessionRepository.clear()
            }
        } catch (ignored: Exception) {

        }
    }
}
