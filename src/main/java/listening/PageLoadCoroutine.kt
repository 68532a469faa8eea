/*
 * Decides whether to report the current page to onPageLoaded after the first recitation value
 * arrives. If the player's current media tag differs from that value, it always reports. If they
 * match, it reports only a loaded page with a non-empty list that has a start index or a surah
 * different from lastPage.
 */
package listening

import T7.PlayerViewModel
import T8.PageLoadState
import T8.LorlaTraViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PageLoadCoroutine(
    private val viewModel: LanraRexViewModel,
    private val pageList: ImmutableList<LorlaTraViewState>,
    private val onPageLoaded: (LorlaTraViewState, Int) -> Unit,
    private val startIndex: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val pageValue = pageList[viewModel.pageIndex.value]
        val player = (viewModel.playerManager as PlayerViewModel).getPlayer()
        // Index kept as the tag of the current media item, 0 if there is none
        val currentIndex = player.currentMediaItem?.localConfiguration?.tag as? Int ?: 0
        // The value must be a Number or the cast throws. Example: tag 3 and value 5 report at
        // once; tag 5 and value 5 go on to the load-state check.
        val loadedIndex = (coroutineScope.async { FirstPlaybackSuspend(viewModel).invoke(this) }.await() as Number).toInt()

        if (currentIndex != loadedIndex) {
            onPageLoaded.invoke(pageValue, loadedIndex)
        } else if (pageValue.loadState == PageLoadState.LOADED) {
            val model = pageValue.data
            if (model.pageList.isNotEmpty() && (startIndex != -1 || viewModel.lastPage != model.surahId)) {
                onPageLoaded.invoke(pageValue, loadedIndex)
            }
        }
    }
}
