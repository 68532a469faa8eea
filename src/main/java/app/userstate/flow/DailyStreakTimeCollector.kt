/*
 * Forwards only the daily streak or milestone notification show time of each user-state value
 * received to the downstream collector.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import kotlinx.coroutines.flow.FlowCollector

internal class DailyStreakTimeCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<UserStateLocalDTO> {
    override suspend fun emit(value: UserStateLocalDTO) {
        downstream.emit(value.dailyStreakOrMilestoneNotificationShowTime)
    }
}
