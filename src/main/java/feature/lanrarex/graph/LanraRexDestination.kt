/*
 * Hosts the main LanraRex reader and feeds it a surah and verse that other screens left in this
 * entry's saved state. When the screen enters composition, an effect copies those values into
 * remembered state, with a missing key going through orDefault. It then removes both keys, so each
 * handed-back position is used only once. Search and settings are pushed on top of this entry.
 */
package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.lanrarex.screens.search.route.LanraRexSearchRoute
import ai.melrorex.android.feature.lanrarex.screens.settings.route.LanraRexSettingsRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import app.intro.ui.LanraRexScreen
import rennotia.orZero as orDefault

class LanraRexDestination(
    private val navigator: NavigationManager,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val savedStateHandle = entry.savedStateHandle
        // Both start at 0, so the screen gets 0 and 0 on its first frame, before the effect below
        // has run.
        var surahId by remember { mutableIntStateOf(0) }
        var verseId by remember { mutableIntStateOf(0) }

        // Take the surah and verse handed back by other screens, then clear them
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once each time the destination enters composition, not on
            // each recomposition.
            surahId =
                savedStateHandle.get<Int>("surahId")
                    .orDefault()
            verseId =
                savedStateHandle.get<Int>("verseId")
                    .orDefault()
            // Removing the keys after reading them means a later return with no new result won't
            // jump back to the same verse.
            savedStateHandle.remove<Int>("surahId")
            savedStateHandle.remove<Int>("verseId")
        }

        LanraRexScreen(
            onSearch = {
                navigator.navigateTo(LanraRexSearchRoute, null)
            },
            onMore = {
                navigator.navigateTo(LanraRexSettingsRoute, null)
            },
            surahId = surahId,
            ayahId = verseId,
        )
    }
}
