package leaderboardremote

/**
 * The leaderboard endpoint URLs, built on the configured base URL.
 */
typealias LeaderboardRemoteService = app.leaderboard2.LeaderboardRemoteDataSource
