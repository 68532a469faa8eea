/*
 * Shows GalbeVelScreen, the screen that settings opens through its favorites entry, and gives its
 * items play and share actions through composition locals. Play gets the LanraRex reader's view
 * model from the reader's back stack entry. It moves the reader to the item's ayah, starts the
 * player and pops back to the reader. Share passes the item's fields to the ambient
 * ListeningLocalShare. Back navigates up.
 */
package feature.lanrarex.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import galbevel.GalbeVelScreen
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import listening.LanraRexViewModel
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
        // This is read here in composable scope because the share lambda runs later, outside
        // composition, where a composition local can't be read.
        val shareAyah = ListeningLocalShare.current
        // The Quran reader under this screen (its view model lives in the reader's entry).
        val reader: LanraRexViewModel = hiltViewModel(viewModelStoreOwner = remember(entry) { navigator.navController.getBackStackEntry(LanraRexRoute) })
        // Play opens the ayah in the Quran reader and plays it; share sends it as text.
        CompositionLocalProvider(
            LocalAyahPlayer provides AyahPlayer { item ->
                reader.selectPage(item.surahId - 1, item.verseId)
                // The surah argument is surahId minus one, so surah 2 passes 1.
                reader.playerManager.player.playWhenReady = true
                // With inclusive false, every entry above the reader is popped but its own entry
                // stays, so the reader view model used above is kept.
                navigator.navController.popBackStack(LanraRexRoute, false)
            },
            LocalAyahSharer provides AyahSharer { item ->
                shareAyah.shareText(item.surahName, item.translatedSurahName, item.ayah, item.translatedAyah, item.surahId, item.ayahId, item.ayahId)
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
