/*
 * Shows the LanraRex settings menu. Bookmarks, recitations and favorites each push their own route
 * on top of this screen with a null second argument. Back navigates up.
 */
package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.lanrarex.screens.bookmarks.route.LanraRexBookmarksRoute
import ai.melrorex.android.feature.lanrarex.screens.favorites.route.GalbeVelRoute
import ai.melrorex.android.feature.lanrarex.screens.recitations.route.LanraRexRecitationsRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import settings.LanraRexSettingsScreen

/**
 * Holds only the navigator, so each click is either a route push or an up navigation, and this
 * class keeps no state of its own.
 */
class LanraRexSettingsDestination(
    private val navigator: NavigationManager,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Favorites navigates up and returns here. A chosen bookmark instead pops past this screen
        // to LanraRexRoute.
        LanraRexSettingsScreen(
            onBookmarksClick = {
                navigator.navigateTo(LanraRexBookmarksRoute, null)
            },
            onRecitationsClick = {
                navigator.navigateTo(LanraRexRecitationsRoute, null)
            },
            onFavoritesClick = {
                navigator.navigateTo(GalbeVelRoute, null)
            },
            onBack = {
                navigator.navigateUp()
            },
        )
    }
}
