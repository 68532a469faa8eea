/*
 * Exposes the recitations screen as a composable destination invoked with the navigation animation
 * scope and back-stack entry; its only wired behaviour is the back callback, which calls
 * navigateUp on the shared NavigationManager.
 */
package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.lanrarex.recitations.LanraRexRecitationsScreen

/**
 * Destination content of the Quran listening graph that shows the recitations screen.
 */
class LanraRexGraph2(private val navigationManager: NavigationManager) {


    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // The back action is a bound method reference, so each call goes straight to
        // navigationManager.navigateUp.
        LanraRexRecitationsScreen(
            onBack = navigationManager::navigateUp
        )
    }

}
