package ai.melrorex.android.domain.leaderboard.model

/**
 * The user's state in the weekly leagues; the server sends the constant's name.
 */
enum class LeaderboardStatus {
    PENDING, UNPARTICIPATED, UNAUTHENTICATED, STARTED
}
