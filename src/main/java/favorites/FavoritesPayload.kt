package favorites

import app.quran.listening.domain.bookmark.model.FavoriteItemModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What the favourite ayahs screen shows: the favourites in server order.
 */
data class FavoritesPayload(
    val items: ImmutableList<FavoriteItemModel> = persistentListOf(),
)
