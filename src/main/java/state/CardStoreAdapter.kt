package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.quran.listening.domain.bookmark.model.FavoriteItemModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Edit state of the favourite ayahs screen, shared between the screen and its view model.
 */
@Stable
class CardStoreAdapter {
    val isEditing = mutableStateOf(false)
    val pendingItems = mutableStateOf<ImmutableList<FavoriteItemModel>>(persistentListOf())
    val selectedIndex = mutableIntStateOf(-1)
    var saveAction: (() -> Unit)? = null

    /** Set by the screen: loads the favourites again. */
    var onRetry: () -> Unit = {}

    fun retry() = onRetry()
}

@Composable
fun rememberQuranListeningFavoritesState(): CardStoreAdapter = remember { CardStoreAdapter() }
