package app.lesson

import app.userstate.ProgressNotificationChecker
import javax.inject.Inject

/**
 * Holds the checker as a constructor dependency and declares no operations.
 */
class CheckShowUserProgressNotificationUseCase @Inject constructor(
    private val checkShowUserProgressNotificationUseCase: ProgressNotificationChecker
)
