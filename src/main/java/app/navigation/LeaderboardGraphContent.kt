package app.navigation

import ai.melrorex.android.feature.leaderboard.navigation.route.LeaderboardRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import leaderboard.LeaderboardScreen

/**
 * The leaderboard tab's graph: the standings page. [onLogin] opens sign-in for a signed-out user.
 */
class LeaderboardGraphContent(
    private val onLogin: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<LeaderboardRoute>(deepLinks = LeaderboardRoute.deepLinks) {
            LeaderboardScreen(onLogin = onLogin)
        }
    }
}
