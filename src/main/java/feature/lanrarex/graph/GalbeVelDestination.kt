package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import galbevel.GalbeVelScreen

class GalbeVelDestination(
    private val navigator: NavigationManager,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // This screen has no result to hand back. Back only navigates up and writes nothing to any
        // saved state.
        GalbeVelScreen(
            onBack = {
                navigator.navigateUp()
            },
        )
    }
}
