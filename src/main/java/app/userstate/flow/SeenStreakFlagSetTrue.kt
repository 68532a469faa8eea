/*
 * Returns a copy of the user state with isSeenStreakScreen true, whatever it held before.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO

internal class SeenStreakFlagSetTrue {
    suspend operator fun invoke(userState: UserStateLocalDTO): UserStateLocalDTO {
        return userState.copy(isSeenStreakScreen = true)
    }
}
