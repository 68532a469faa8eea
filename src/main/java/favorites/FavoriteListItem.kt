/*
 * Draws one row of a lazy favorites list. It looks up the item at the row's position and builds
 * remembered callbacks for favoriting, copying and playing. It then passes the item's fields and
 * those callbacks to showFavoriteCard. The LazyItemScope argument is not used.
 */
package favorites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.checkout.ui.ActionLambda
import app.compose.lambdas.IntCallbackAction
import app.persistent.ImmutableList
import app.quran.listening.domain.bookmark.model.FavoriteItemModel
import app.favorites.theme.ThemeState

internal class FavoriteListItem(
    private val items: ImmutableList<FavoriteItemModel>,
    private val theme: ThemeState,
    private val onFavorite: (Int) -> Unit,
    private val clipboard: Clipboard,
    private val verseSink: ReaderVerseSinkWithMeta,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        location: Int,
    ) {
        // The location must be a valid index into items.
        val item = items[location]
        // The callback is keyed on location and onFavorite, so a row that is reused for another
        // position gets a callback carrying its new index instead of the old one.
        val onFavoriteClick = remember(location, onFavorite) { IntCallbackAction(location, 2, onFavorite) }
        val onCopy = remember(item, clipboard) { ActionLambda(23, item, clipboard) }
        val onPlay = remember(item, verseSink) { ActionLambda(24, item, verseSink) }
        showFavoriteCard(
            theme = theme,
            surahName = item.surahName,
            translatedSurahName = item.translatedSurahName,
            ayah = item.ayah,
            translatedAyah = item.translatedAyah,
            hizb = item.hizb,
            juz = item.juz,
            page = item.page,
            onFavorite = onFavoriteClick,
            onCopy = onCopy,
            onPlay = onPlay,
        )
    }
}
