package app.navigation.graph

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.lanrarex.graph.LanraRexGraph
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import ai.melrorex.android.feature.leaderboard.navigation.graph.LeaderboardGraph
import ai.melrorex.android.feature.leaderboard.navigation.route.LeaderboardRoute
import ai.melrorex.android.feature.profile.navigation.graph.ProfileGraph
import ai.melrorex.android.feature.profile.navigation.route.ProfileRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import app.home.graph.homeGraph
import app.links.types.NavOptionsLambda
import app.navigation.LeaderboardGraphContent
import app.navigation.ProfileGraphContent
import kotlinx.collections.immutable.ImmutableList

/**
 * The main activity's graph, in the order the tabs were built: leaderboard, home (with the lesson
 * graph inside it), Quran listening, profile. Signing in from the leaderboard or the profile opens
 * the entry side at the sign-in promote screen ([navigateToEntry]); signing out or deleting the
 * account starts the app again ([onRestart]).
 *
 * @param onExit the missed-streak shop was left without a choice
 * @param navigateToHome a freeze was bought on the missed-streak shop; its message follows
 */
fun NavGraphBuilder.mainGraph(
    navigationManager: NavigationManager,
    onExit: () -> Unit,
    navigateToHome: (String, String, String, ImmutableList<UserActivityDailyStreakSevenDayItemModel>) -> Unit,
    navigateToEntry: (String) -> Unit,
    onRestart: (String) -> Unit,
) {
    val onLogin = { navigateToEntry(SIGN_IN_PROMOTE) }
    navigation<LeaderboardGraph>(startDestination = LeaderboardRoute) {
        LeaderboardGraphContent(onLogin)(this)
    }
    homeGraph(navigationManager, onExit, navigateToHome)
    navigation<LanraRexGraph>(startDestination = LanraRexRoute) {
        NavOptionsLambda(navigationManager, 5)(this)
    }
    navigation<ProfileGraph>(startDestination = ProfileRoute) {
        ProfileGraphContent(navigationManager, { onRestart(WELCOME_SCREEN) }, onLogin)(this)
    }
}

/** The entry side's start screens (EntryActivity's entryStartDestination). */
private const val SIGN_IN_PROMOTE = "SIGN_IN_PROMOTE"
private const val WELCOME_SCREEN = "WELCOME_SCREEN"
