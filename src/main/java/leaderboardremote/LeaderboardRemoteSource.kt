package leaderboardremote

/**
 * The leaderboard remote source: the request executor with the endpoint URLs.
 */
typealias LeaderboardRemoteSource = app.leaderboard2.LeaderboardRepository
