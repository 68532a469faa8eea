/*
 * Returns a copy of the user state whose XPNotificationShowTime is the current wall-clock time, in
 * epoch milliseconds, read per call.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import java.util.Date

internal class TimeNowUpdateTwo {
    suspend operator fun invoke(userState: UserStateLocalDTO): UserStateLocalDTO {
        val currentTimeMillis = Date().time
        return userState.copy(XPNotificationShowTime = currentTimeMillis)
    }
}
