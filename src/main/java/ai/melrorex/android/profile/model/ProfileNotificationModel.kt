package ai.melrorex.android.profile.model

/**
 * A notice that the profile call carries; the profile screen shows it as a toast.
 */
data class ProfileNotificationModel(
    val title: String,
    val message: String,
    val icon: String,
    val duration: Long,
    val type: String
)
