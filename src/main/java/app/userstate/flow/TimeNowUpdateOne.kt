/*
 * Copies a user state, stamping lastVisitStreakModal with the wall-clock time in epoch
 * milliseconds read at each call.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import java.util.Date

internal class TimeNowUpdateOne {
    suspend operator fun invoke(userState: UserStateLocalDTO): UserStateLocalDTO {
        val currentTimeMillis = Date().time
        return userState.copy(lastVisitStreakModal = currentTimeMillis)
    }
}
