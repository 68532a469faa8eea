/*
 * Fills a lazy list with one item per ayah in the model, keyed by ItemKeyProvider. Each item gets
 * the shared ayah list, media id, audio, enabled flag and callbacks. The bookmark, share and
 * optional header wrappers are built once per call before the items are added, so all items share
 * them.
 */
package listening

import A0.SwitchLambda
import A2.ItemKeyProvider
import L8.BookmarkAction
import L8.ShareAction
import S8.ListeningItemScope
import T8.LorlaTraModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class LanraRexContentBuilder(
    private val state: LorlaTraModel,
    private val header: Function3<*, *, *, *>?,
    private val currentMediaId: String,
    private val isEnabled: Boolean,
    private val onPlayAyah: Function1<Int?, Unit>,
    private val onFavoriteAyah: Function1<Int?, Unit>,
    private val scope: ListeningItemScope,
    private val onBookmark: BookmarkAction,
    private val onShare: ShareAction
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val ayahs = state.ayahList
        // Null when no header is given, so the items get no header composable.
        val headerTag = header?.let { composableLambdaInstance(306087688, true, HeaderItem(it, state)) }
        val onBookmarkAyah = SwitchLambda(11, state, this.onBookmark)
        val onShareAyah = SwitchLambda(12, state, this.onShare)
        lazyListScope.items(ayahs.size, ItemKeyProvider(ayahs, 4)) { index ->
            AyahListItem(index, this@LanraRexContentBuilder.scope, ayahs, currentMediaId, state.audios, onPlayAyah, onFavoriteAyah, onBookmarkAyah, onShareAyah, headerTag, isEnabled)
        }
    }
}
