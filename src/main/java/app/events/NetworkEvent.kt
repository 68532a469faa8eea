package app.events

import analytics.ActionEvent

/**
 * Events of the listening tab's screen: [Retry] runs the screen's action again (opening search),
 * [ConnectionError] shows the connection message, [Message] a toast with an icon.
 */
sealed class NetworkEvent : ActionEvent() {
    data object Retry : NetworkEvent()

    data object ConnectionError : NetworkEvent()

    data class Message(
        val title: String,
        val message: String,
        val iconUrl: String,
        val durationMillis: Long,
    ) : NetworkEvent()
}
