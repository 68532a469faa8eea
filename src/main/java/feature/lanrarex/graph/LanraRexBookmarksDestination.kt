package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import bookmarksscreen.LanraRexBookmarksScreen

class LanraRexBookmarksDestination(
    private val navigator: NavigationManager,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // getBackStackEntry throws if LanraRexRoute is not on the back stack. Setting
        // verseId to null drops any earlier verse. Popping with inclusive false keeps the Quran
        // entry.
        LanraRexBookmarksScreen(
            onSurah = { surahId ->
                // Hand the chosen surah to the Quran screen and return to it
                val parent =
                    navigator.navController.getBackStackEntry(LanraRexRoute)
                parent.savedStateHandle["surahId"] = surahId
                parent.savedStateHandle["verseId"] = null
                navigator.navController.popBackStack(LanraRexRoute, false)
            },
            onBack = {
                navigator.navigateUp()
            },
        )
    }
}
