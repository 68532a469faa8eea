/*
 * Holds the injected progress-notification checker as a public property for injection.
 */
package app.progress

import app.userstate.ProgressNotificationChecker
import javax.inject.Inject

class ProgressNotificationGate @Inject constructor(
    val checkShowUserProgressNotificationUseCase: ProgressNotificationChecker
)
