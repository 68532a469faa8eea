/*
 * Forwards each received user state's XPNotificationShowTime to the downstream collector, dropping
 * every other field of that state.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import kotlinx.coroutines.flow.FlowCollector

internal class XpTimeCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<UserStateLocalDTO> {
    override suspend fun emit(value: UserStateLocalDTO) {
        downstream.emit(value.XPNotificationShowTime)
    }
}
