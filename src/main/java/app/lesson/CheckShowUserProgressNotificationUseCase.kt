package app.lesson

import app.userstate.ProgressNotificationChecker
import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType
import javax.inject.Inject

/**
 * Holds the checker as a constructor dependency and declares no operations.
 */
class CheckShowUserProgressNotificationUseCase @Inject constructor(
    private val checkShowUserProgressNotificationUseCase: ProgressNotificationChecker
) {

    /** Whether the progress notice of [type] is due now; asking marks it shown for today. */
    suspend operator fun invoke(type: UserProgressNotificationType): Boolean =
        checkShowUserProgressNotificationUseCase.shouldShowProgressNotification(type)
}
