package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import galbevel.GalbeVelScreen
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import androidx.compose.runtime.CompositionLocalProvider
import locals.AyahPlayer
import locals.AyahSharer
import locals.LocalAyahPlayer
import locals.LocalAyahSharer
import share.ListeningLocalShare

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
        val shareAyah = ListeningLocalShare.current
        // Play opens the ayah in the Quran reader; share sends it as text.
        CompositionLocalProvider(
            LocalAyahPlayer provides AyahPlayer { item ->
                val parent = navigator.navController.getBackStackEntry(LanraRexRoute)
                parent.savedStateHandle["surahId"] = item.surahId
                parent.savedStateHandle["verseId"] = item.verseId
                navigator.navController.popBackStack(LanraRexRoute, false)
            },
            LocalAyahSharer provides AyahSharer { item ->
                shareAyah.shareText(item.surahName, item.translatedSurahName, item.ayah, item.translatedAyah, item.surahId, item.verseId, item.verseId)
            },
        ) {
        GalbeVelScreen(
            onBack = {
                navigator.navigateUp()
            },
        )
        }
    }
}
