package globalstate

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import identity.GoogleIdentityManager

/**
 * Lets composables outside injection (the Google buttons of the sign-in and registration screens)
 * fetch the application's Google sign-in manager.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface GlobalStateEntryPoint {
    fun googleIdentityManager(): GoogleIdentityManager
}
