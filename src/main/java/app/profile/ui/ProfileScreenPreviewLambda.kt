/*
 * Renders ProfileContentContainerEntry with fixed sample values. It is in the loading state and
 * unauthenticated, with empty profile text and URL fields, zero chest index and day, and zero
 * content padding, so nothing here depends on real data.
 */
package app.profile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.compose.singletons.SingletonFactory

object ProfileScreenPreviewLambda {
    /**
     * remember keeps each callback object across recompositions, so the entry receives the same
     * instances every time.
     */
    @Composable
    operator fun invoke() {
        // The three progress counts are given as text, such as "1K", while minLearned,
        // lessonsCompleted and exp are plain Ints.
        ProfileContentContainerEntry(
            avatarUrl = "avatar",
            displayName = "displayName",
            username = "username",
            leagueName = "leagueName",
            bio = "",
            location = "",
            joinedDate = "",
            language = "",
            favoriteSurah = "",
            unAuthenticatedFavoriteSurahTitle = "unAuthenticatedTitle",
            unAuthenticatedFavoriteSurahMessage = "unAuthenticatedMessage",
            surahsCompleted = "2",
            versesCompleted = "3",
            streakDays = "1K",
            minLearned = 4,
            lessonsCompleted = 5,
            exp = 6,
            isLoading = true,
            isAuthenticated = false,
            onEditClick = remember { SingletonFactory(23) },
            onShareClick = remember { SingletonFactory(24) },
            onFavoriteSurahClick = remember { SingletonFactory(25) },
            onChestIndexChange = remember { SingletonFactory(26) },
            shopUrl = "",
            selectedChestIndex = 0,
            upcomingChestUrl = "",
            upcomingChestDayNumber = 0,
            contentPadding = PaddingValues(0.dp, 0.dp),
        )
    }
}
