/*
 * Presents the gems shop screen as a destination whose close action pops the back stack through
 * the shared navigator.
 */
package app.home.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.shop.gems.ShopScreen

class ShopDestination(private val navigator: NavigationManager) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // None of the route data is passed to the screen; only the close callback is wired.
        ShopScreen(
            onClose = navigator::navigateUp,
        )
    }
}
