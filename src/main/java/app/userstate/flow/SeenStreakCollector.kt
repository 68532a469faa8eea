/*
 * Narrows each incoming user state to its isSeenStreakScreen flag and emits that nullable Boolean
 * to the downstream collector.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import kotlinx.coroutines.flow.FlowCollector

internal class SeenStreakCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<UserStateLocalDTO> {
    override suspend fun emit(value: UserStateLocalDTO) {
        downstream.emit(value.isSeenStreakScreen)
    }
}
