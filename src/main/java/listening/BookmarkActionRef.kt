/*
 * Starts a bookmark update in the view-model scope for the surah at pager position p1, running
 * BookmarkSurah, with BookmarkFailed as the error handler.
 */
package listening

import androidx.lifecycle.viewModelScope
import util.ViewModelLauncher

class BookmarkActionRef(val viewModel: LanraRexViewModel) : (Int) -> Unit {
	override fun invoke(p1: Int) {
		val success = viewModel.uiState.value.value
		val pager = (success?.pager ?: emptyList()).toMutableList()
		// p1 must be a valid pager index. With no success state the list is empty and this lookup
		// throws.
		val isBookmarked = pager[p1].data.isBookmarked
		// The flag and id are captured before launch, so the error handler gets the values from
		// the moment of the tap.
		val surahId = pager[p1].data.surahId
		ViewModelLauncher.launch(
			viewModelScope = viewModel.viewModelScope,
			workBlock = {
				BookmarkSurah(pager, p1, isBookmarked, viewModel)
			}, errorHandler = {
				BookmarkFailed(viewModel, isBookmarked, surahId)
			}
		)
	}
}
