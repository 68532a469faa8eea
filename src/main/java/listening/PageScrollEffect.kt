/*
 * Chooses the first page to select when the screen starts. It then gives lorlaTraState to the view
 * model and links it back through a ViewModelRef controller.
 */
package listening

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.home.graph.isTrue
import app.lorlatra.LanraRexViewState
import app.lorlatra.LorlaTraState
import app.ui.state.UiState

class PageScrollEffect(
	val startIndex: Int,
	val pageCount: Int,
	val viewModel: LanraRexViewModel,
	val pagerState: PagerState,
	val lorlaTraState: LorlaTraState,
	val uiState: State<UiState<LanraRexViewState>>
) {
	suspend fun run() {
		when {
			// startIndex is one-based: startIndex 5 selects page 4. A zero pageCount is passed on
			// as -1.
			startIndex != 0 && pageCount == 0 -> {
				viewModel.selectPage(startIndex - 1, -1)
			}

			startIndex != 0 && pageCount != 0 -> {
				viewModel.selectPage(startIndex - 1, pageCount)
			}

			else -> {
				// With a zero startIndex, the pager's current page is reselected only when the
				// success state has isLoadBefore set.
				if (uiState.value.value?.isLoadBefore.isTrue()) {
					viewModel.selectPage(pagerState.currentPage, -1)
				}
			}
		}
		// This wiring runs after every branch, including when no page is selected.
		viewModel.lorlaTraState = lorlaTraState
		lorlaTraState.controller = ViewModelRef(viewModel)
	}
}
