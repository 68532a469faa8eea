/*
 * Fetches leaderboard user info as one of the profile-screen loaders.
 */
package app.profile

class LeaderboardLoadLambda(private val dependencies: ProfileScreenUseCases) {
    suspend operator fun invoke() = dependencies.getLeaderboardUserInfoUseCase.fetchUserInfo()
}
