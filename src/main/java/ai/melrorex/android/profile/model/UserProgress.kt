package ai.melrorex.android.profile.model

/**
 * The user's learning totals: [duration] in whole minutes and the number of finished lessons.
 */
data class UserProgress(
    val duration: Int,
    val lessonCount: Int,
)
