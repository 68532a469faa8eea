package leaderboard

/**
 * The leaderboard repository over the remote source; the use cases reach its remote source
 * through [app.auth.data.RemoteAuthRepository.remote].
 */
typealias LeaderboardRepositoryImpl = app.auth.data.RemoteAuthRepository
