/*
 * Shows the search screen and passes a picked surah or ayah back through SurahVerseAction. Back
 * navigates up.
 */
package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import lanrarex.search.LanraRexSearchScreen

/**
 * Verse results go through SurahVerseAction, under the same keys that LanraRexDestination
 * reads and clears.
 */
class LanraRexSearchDestination(
    private val navigator: NavigationManager,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // A surah pick reuses the verse action with verse 0. For example, surah 3 sends surahId 3
        // and verseId 0.
        LanraRexSearchScreen(
            onBack = {
                navigator.navigateUp()
            },
            onSurah = { surahId -> SurahVerseAction(navigator).invoke(surahId, 0) },
            onAyah = SurahVerseAction(navigator),
        )
    }
}
