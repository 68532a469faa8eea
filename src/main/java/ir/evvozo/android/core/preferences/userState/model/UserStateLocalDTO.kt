/*
 * Serializable record of user state: a last streak-modal visit value, three notification show
 * times, and whether the streak screen was seen.
 */
package ir.evvozo.android.core.preferences.userState.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, so renaming one breaks decoding of existing data;
 * absent keys decode to the defaults, 0 for lastVisitStreakModal and null elsewhere.
 */
@Serializable
@Keep
data class UserStateLocalDTO(
    val lastVisitStreakModal: Long? = 0,
    val XPNotificationShowTime: Long? = null,
    val dailyStreakOrMilestoneNotificationShowTime: Long? = null,
    val gemNotificationShowTime: Long? = null,
    val isSeenStreakScreen : Boolean? = null,
)
