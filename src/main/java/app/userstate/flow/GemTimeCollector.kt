/*
 * Forwards, for each user-state value received, only its gem notification show time to the
 * downstream collector, one emission apiece.
 */
package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import kotlinx.coroutines.flow.FlowCollector

internal class GemTimeCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<UserStateLocalDTO> {
    override suspend fun emit(value: UserStateLocalDTO) {
        downstream.emit(value.gemNotificationShowTime)
    }
}
