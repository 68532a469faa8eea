/*
 * Passes each incoming user state's lastVisitStreakModal value, and nothing else, to the
 * downstream collector, awaiting that emit before returning.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import kotlinx.coroutines.flow.FlowCollector

internal class LastVisitTimeCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<UserStateLocalDTO> {
    override suspend fun emit(value: UserStateLocalDTO) {
        downstream.emit(value.lastVisitStreakModal)
    }
}
