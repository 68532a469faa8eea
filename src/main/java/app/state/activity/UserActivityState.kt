/*
 * Analytics action event that carries a user's updated gem and energy counts.
 */
package app.state.activity

import analytics.ActionEvent

sealed class UserActivityState : ActionEvent() {
    data class UpdateUserActivityState(
        val gem: Int,
        val energy: Int
    ) : UserActivityState()
}
