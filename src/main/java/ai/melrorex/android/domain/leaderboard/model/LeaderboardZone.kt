package ai.melrorex.android.domain.leaderboard.model

/**
 * Where a league member ends the week; the server sends the constant's name.
 */
enum class LeaderboardZone {
    PROMOTED, STAYED, RELEGATED
}
