/*
 * Draws the listening settings hub: a scaffold whose top bar calls onBack, and whose body,
 * LanraRexSettings, passes each row's tap to the matching callback.
 */
package settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.components.AyatTopBar
import app.ui.base.AyatScaffold
import settings2.LanraRexSettings

/**
 * The listening settings hub: a top bar with back, and the list of bookmarks, reciters and
 * favourite ayahs.
 */
@Composable
fun LanraRexSettingsScreen(
    onBookmarksClick: () -> Unit,
    onRecitationsClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the scaffold. The list gets only the scaffold's inner padding,
    // so it starts below the top bar.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { AyatTopBar(onState = onBack) },
    ) { innerPadding ->
        LanraRexSettings(
            onBookmark = onBookmarksClick,
            onRecitation = onRecitationsClick,
            onFavoriteAyah = onFavoritesClick,
            modifier = Modifier.padding(innerPadding),
        )
    }
}
