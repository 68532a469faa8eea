/*
 * Invite analytics events as two parameterless singletons, each passing only a fixed event name to
 * AnalyticsEvent.
 */
package app.invite.events

import app.analytics.AnalyticsEvent

sealed class InviteEvent(
    name: String,
    params: Map<String, String> = emptyMap()
) : AnalyticsEvent(name, params) {
    object InviteFriend : InviteEvent("invite_friend")
    object ShareInviteFriendLink : InviteEvent("share_invite_friend_link")
}
