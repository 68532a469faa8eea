/*
 * Immutable holder of six leaderboard display strings: a default avatar, first, second and third
 * rank icons, and the unauthenticated title and message.
 */
package ai.melrorex.android.domain.leaderboard.model

data class LeaderboardConfigModel(
    val defaultAvatar: String,
    val firstRankIcon: String,
    val secondRankIcon: String,
    val thirdRankIcon: String,
    val unAuthenticatedMessage: String,
    val unAuthenticatedTitle: String
)
