/*
 * Copies a user state, setting its daily streak or milestone time to the same constructor-given
 * instant, as epoch milliseconds, on each call.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import java.time.Instant

internal class InstantTimestampUpdate(
    private val instant: Instant
) {
    suspend operator fun invoke(userState: UserStateLocalDTO): UserStateLocalDTO {
        val epochMilli = instant.toEpochMilli()
        return userState.copy(dailyStreakOrMilestoneNotificationShowTime = epochMilli)
    }
}
